/*
 * Handles the two buttons of a permission dialog on the web view screen, reached through a
 * MenuItemClickListener whose delegate field must be a PAGE_Webview. Position 0 dismisses the
 * dialog and sets up the web view anyway. Any other position opens the app's settings and leaves
 * the dialog and page as they are.
 */
package app.home;

import android.content.DialogInterface;

import app.delegate.MenuItemClickListener;
import my.gov.norlenix.sukmasarawak.PAGE_Webview;
import permissions.PermissionHelper;

public final class WebviewDialogClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final MenuItemClickListener holder;

    public WebviewDialogClickListener(MenuItemClickListener menuAdapterPresenter, int position) {
        this.position = position;
        this.holder = menuAdapterPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuItemClickListener menuAdapterPresenter = this.holder;
        switch (this.position) {
            case 0: {
                dialogInterface.dismiss();
                PAGE_Webview webview = (PAGE_Webview) menuAdapterPresenter.delegate;
                int noResult = PAGE_Webview.NO_RESULT;
                webview.setupWebView();
                return;
            }
            default:
                PermissionHelper.from((PAGE_Webview) menuAdapterPresenter.delegate).openSettings();
                return;
        }
    }
}
