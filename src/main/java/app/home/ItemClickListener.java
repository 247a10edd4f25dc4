/*
 * Click listener for the title and description rows of MenuAdapter; it passes the row's entry to
 * MenuItemClickListener.navigateToSection. Both position values take the same path, so position
 * does not change behaviour.
 */
package app.home;

import android.view.View;

import app.delegate.MenuItemClickListener;
import my.gov.norlenix.sukmasarawak.lib.tool.ParcelableArrayMap;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final MenuItemClickListener holder;
    public final ParcelableArrayMap tool;

    public ItemClickListener(MenuItemClickListener menuAdapterPresenter, ParcelableArrayMap tool, int position) {
        this.position = position;
        this.holder = menuAdapterPresenter;
        this.tool = tool;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                holder.navigateToSection(tool);
                return;
            default:
                holder.navigateToSection(tool);
                return;
        }
    }
}
