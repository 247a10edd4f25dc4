package app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * This dialog will not be canceled when click button Back
 *
 */
public final class NonCancelableDialog extends Dialog
{
    /**
     * Ignoring Back means the dialog closes only through an explicit dismiss.
     */
    @Override
    public final void onBackPressed()
    {
        return;
    }

    public NonCancelableDialog(Context context)
    {
        super(context);
    }
}
