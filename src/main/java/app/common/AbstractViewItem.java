/*
 * Base class for ViewItem implementations that keeps menu-presentation state in public fields for
 * subclasses and callers to fill in. getId returns itemId and setCallback stores the callback.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter.Callback;
import androidx.appcompat.view.menu.MenuView;

public abstract class AbstractViewItem implements ViewItem {

    /**
     * Final and unconditionally false, as is canSkip, so no subclass can make this item claim or
     * skip an ItemInfo.
     */
    @Override
    public final boolean canHandle(ItemInfo info) {
        return false;
    }

    public MenuBuilder menu;

    public int layoutRes;

    @Override
    public final int getId() {
        return itemId;
    }

    public LayoutInflater inflater;
    public Context context;

    public int pendingId;

    public Callback callback;

    @Override
    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Context baseContext;

    public int itemId;

    public MenuView menuView;

    @Override
    public final boolean canSkip(ItemInfo info) {
        return false;
    }
}
