package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import callback.DismissCallback;

import app.home.IdResources;
import app.home.LayoutIds;

/**
 * This Class is using for displaying doing something does taking so much time
 *
 */
public class LoadingDialogFragment extends DialogFragment
{
    /**
     * First time to be called when fragment showing
     */
    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState)
    {
        // Retained so the fragment instance, and the fields set on it before showing, survive a
        // configuration change.
        setRetainInstance(true);

        dialog = new Dialog(getActivity());
        // requestFeature must run before setContentView, or Android throws an exception.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(LayoutIds.lib_loading_dialog_fragment);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Touching outside does not close the loading dialog; it closes only through dismissal.
        dialog.setCanceledOnTouchOutside(false);

        // With no message, the layout's own text is left as it is.
        if (this.message != null)
        {
            TextView txtLoadingDialogMessage = (TextView) dialog.findViewById(IdResources.txtLoadingDialogMessage);

            if (message != null)
                txtLoadingDialogMessage.setText(message);
            else
                txtLoadingDialogMessage.setText(0);
        }
        // The dialog is also kept in a field so onDismiss and callers can reach it.
        return dialog;
    }

    /**
     * This callback will be invoked when this dialog fragment dismissed !
     */
    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // Each step sits in its own try block, so one failing step does not stop the later ones.
        try
        {
            dialog.dismiss();
        }
        catch (Exception e)
        {

        }

        // Clear the dismiss message of a retained dialog
        try
        {
            // This runs only when the instance is retained.
            if (getDialog() != null && this.getRetainInstance() == true)
            {
                getDialog().setDismissMessage(null);
            }
        }
        catch (Exception e)
        {

        }

        // Notify the dismiss callback, if any
        try
        {
            // The callback is held as Object, so it runs only when it implements DismissCallback.
            if (this.dismissCallback != null && this.dismissCallback instanceof DismissCallback)
            {
                DismissCallback callback = (DismissCallback) dismissCallback;
                callback.onDialogDismissed();
            }
        }
        catch (Exception e)
        {

        }

        // Removes the fragment, so a dialog closed with Back is not shown again after recreation.
        super.onDismiss(dialog);
    }

    public String message;

    public Object dismissCallback;

    public Dialog dialog;
}
