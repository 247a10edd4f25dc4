/*
 * Completes a WebView JavaScript dialog when one of its buttons is clicked. The choice depends
 * only on the kind fixed at construction, not on the clicked button. Kind 1 cancels the result,
 * and any other kind confirms it; each path then dismisses the dialog.
 */
package app.webbridge;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogListener implements DialogInterface.OnClickListener {

    public final JsResult result;

    public final int kind;

    public JsDialogListener(final JsResult result, final int kind) {

        this.kind   = kind;
        this.result = result;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int button) {

        switch (kind) {

            case 0 -> {

                result.confirm();
                dialog.dismiss();
            }
            case 1 -> {

                result.cancel();
                dialog.dismiss();
            }
            default -> {

                result.confirm();
                dialog.dismiss();
            }
        }
    }
}
