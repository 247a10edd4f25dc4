// Stand-in for appcompat's menu presenter as this app's code names it: only the members it calls.
package app.common;

import androidx.appcompat.view.menu.MenuPresenter;

public interface ViewItem {
    boolean canHandle(ItemInfo info);

    int getId();

    void setCallback(MenuPresenter.Callback callback);

    boolean canSkip(ItemInfo info);
}
