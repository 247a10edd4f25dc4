/*
 * Handles a dialog button press according to which. 0 dismisses the PopupDialogFragment held in
 * target, and 1 does nothing. Any other value dismisses the pressed dialog and calls openPlayStore
 * on target.
 */
package app.home;

import android.content.DialogInterface;

import app.dialog.PopupDialogFragment;
import my.gov.norlenix.sukmasarawak.PAGE_Login;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final int which;
    public final Object target;

    public DialogCloseListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Object self = target;

        switch (which) {
            // PopupDialogFragment close
            case 0:
                ((PopupDialogFragment)self).dismiss();
                break;

            // no action
            case 1:
                break;

            default:
                dialogInterface.dismiss();
                // For the default branch, target must be a PAGE_Login; any other object throws
                // ClassCastException here.
                PAGE_Login lg = (PAGE_Login) self;
                lg.openPlayStore();
                break;
        }
    }
}
