/*
 * Shows an untitled, full-screen progress popup with a transparent background that neither Back
 * nor an outside touch can close. onCreateDialog stores the progress bar and the percent and size
 * text views in public fields, and the caller updates them directly. The fragment is retained
 * across recreation. onDestroyView dismisses the dialog and clears a retained dialog's dismiss
 * message, ignoring exceptions from either step.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.home.IdResources;
import app.home.LayoutIds;

/**
 * Dialog showing a progress bar with percent and size texts
 *
 */
public class ProgressDialogFragment extends DialogFragment
{
    /**
     * First time to be called when fragment showing
     */
    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState)
    {
        setRetainInstance(true);

        // NonCancelableDialog ignores Back and the outside-touch setting below blocks taps, so
        // only code can close this dialog.
        dialog = new NonCancelableDialog(getActivity());

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setContentView(LayoutIds.lib_progress_dialog_fragment);

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(false);

        // These lookups need the content view set above, and the three fields stay null until
        // onCreateDialog has run.
        progressBar = (ProgressBar) dialog
                .findViewById(IdResources.progressBar);

        percentText = (TextView) dialog
                .findViewById(IdResources.txtProgressBarPercent);

        sizeText = (TextView) dialog
                .findViewById(IdResources.txtProgressBarSize);

        dialog.show();

        return dialog;

    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();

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
            // As in the popup fragment, the check goes through getDialog() rather than the dialog
            // field.
            if (getDialog() != null && this.getRetainInstance() == true)
            {
                getDialog().setDismissMessage(null);
            }

            super.onDestroyView();
        }
        catch (Exception e)
        {

        }

    }

    public NonCancelableDialog dialog;

    public ProgressBar progressBar;

    public TextView percentText, sizeText;

}
