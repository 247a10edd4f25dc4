package modes;

/** BaseDrawerActivity's layout modes: 1 the drawer layout, 2 the plain page. */
public final class LayoutModes {
    public static boolean matchesMode(int layoutMode, int mode) {
        return layoutMode == mode;
    }

    /**
     * Maps mode 1 to index 0 and mode 2 to index 1.
     */
    public static int modeIndex(int layoutMode) {
        return layoutMode - 1;
    }
}
