/*
 * Turns a tap inside HomeFragment into one of two actions, chosen by the action code. Code 0 opens
 * a PopupDialogFragment that offers to change the language, and any other code opens the privacy
 * URL from ApiUrls in an external viewer. The dialog's buttons are wired to DialogActionListener
 * kind 0 and DialogCloseListener which 0, and both act on the same fragment and dialog.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialog.PopupDialogFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public ActionClickListener(HomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        HomeFragment self = fragment;

        switch (action) {
            case 0:
                PopupDialogFragment dialog = new PopupDialogFragment();

                // OK goes in the negative slot and Cancel in the positive slot.
                // DialogActionListener kind 0 switches the language, and DialogCloseListener which
                // 0 only dismisses, so swapping the slots swaps what each button does.
                dialog.isSingleChoice = false;
                dialog.message = self.getString(StringIds.SYSTEM_CHANGE_LANGUAGE);

                String okBtnText = self.getString(StringIds.SYSTEM_OK);
                DialogActionListener okListener = new DialogActionListener(0, self, dialog);
                dialog.negativeText = okBtnText;
                dialog.negativeListener = okListener;

                String cancelBtnText = self.getString(StringIds.SYSTEM_CANCEL);
                DialogCloseListener cancelListener = new DialogCloseListener(0, dialog);
                dialog.positiveText = cancelBtnText;
                dialog.positiveListener = cancelListener;

                dialog.show(self.getActivity().getSupportFragmentManager(), "");
                break;

            default:
                // Every action value other than 0, for example 1 or -1, takes this branch.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(ApiUrls.getUrl("GET_PRIVACY")));
                self.startActivity(intent);
                break;
        }
    }
}
