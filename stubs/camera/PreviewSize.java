// Stand-in for the code-scanner library's preview size (a width and a height in pixels).
package camera;

public final class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
