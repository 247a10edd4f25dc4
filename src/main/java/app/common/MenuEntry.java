package app.common;

import androidx.appcompat.widget.y1_2;

/**
 * Holds a view together with its menu. mode keeps the token given.
 */
public final class MenuEntry {

    public final y1_2 view;
    public final MenuBuilder menu;
    public final int mode;

    public MenuEntry(y1_2 view, MenuBuilder menu, int token) {
        this.view = view;
        this.menu = menu;
        this.mode = token;
    }
}
