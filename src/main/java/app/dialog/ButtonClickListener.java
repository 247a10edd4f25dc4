/*
 * Forwards a click on a popup button to the owning PopupDialogFragment's positive or negative
 * listener, passing the owner's dialog and the matching DialogInterface button constant.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener
{
    // 0 for the positive button, otherwise the negative one
    public final int which;

    public final PopupDialogFragment owner;

    public ButtonClickListener(PopupDialogFragment owner, int which)
    {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        switch (which)
        {
            case 0:
                // Listener and dialog are read from the owner at click time, so later changes to
                // those fields take effect.
                owner.positiveListener.onClick(owner.dialog, DialogInterface.BUTTON_POSITIVE);
                break;
            default:
                owner.negativeListener.onClick(owner.dialog, DialogInterface.BUTTON_NEGATIVE);
                break;
        }
    }
}
