/*
 * Immutable bundle of a popup window, the menu it shows, and an int mode taken from the token
 * argument; run's kind-0 branch reads its menu to close it.
 */
package app.common;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

public final class MenuEntry {

    public final MenuPopupWindow view;
    public final MenuBuilder menu;
    public final int mode;

    public MenuEntry(MenuPopupWindow view, MenuBuilder menu, int token) {
        this.view = view;
        this.menu = menu;
        this.mode = token;
    }
}
