// Stand-in for a library's view visibility interface: only the members this app calls.
package app.screen;

public interface ScreenController {
    void setVisibility(int visibility);
}
