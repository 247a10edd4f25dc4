/*
 * Builds an untitled, full-screen popup with a transparent background from public fields that the
 * caller sets before the fragment is shown: an optional message, up to two text buttons and an
 * optional list. onCreateDialog reads those fields once. It hides the header, both edit fields and
 * the third button, and wires each button to ButtonClickListener only when that button's listener
 * is set. List taps are reported through neutralListener with the tapped position. The fragment is
 * retained across recreation, and onDestroyView dismisses the dialog and clears a retained
 * dialog's dismiss message.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.home.IdResources;
import app.home.LayoutIds;

/**
 * Popup dialog with an optional message, up to two buttons and an optional list of items
 *
 */
public class PopupDialogFragment extends DialogFragment
{
    /**
     * First time to be called when fragment showing
     */
    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState)
    {
        // Keeps this instance, and with it the public fields, across activity recreation; none of
        // the fields are written to the saved-state bundle here.
        setRetainInstance(true);

        dialog = new Dialog(getActivity());
        // Window features must be requested before setContentView, or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(LayoutIds.lib_popup_dialog_fragment);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Touching outside does not close this popup, but Back can, since a plain Dialog is used.
        dialog.setCanceledOnTouchOutside(false);

        ImageView imgPopupDialogHeader = (ImageView) dialog
                .findViewById(IdResources.imgPopupDialogHeader);
        imgPopupDialogHeader.setVisibility(View.GONE);

        // A non-null message shows both the scroll container and the text view; null hides only
        // the text view.
        if (this.message != null)
        {
            ((ScrollView) dialog.findViewById(IdResources.scvPopupDialogBody)).setVisibility(
                    View.VISIBLE);
            ((TextView) dialog.findViewById(IdResources.txtPopupDialogBody)).setVisibility(
                    View.VISIBLE);

            TextView txtPopupDialogBody = (TextView) dialog
                    .findViewById(IdResources.txtPopupDialogBody);

            if (message != null)
                txtPopupDialogBody.setText(message);
            else
                txtPopupDialogBody.setText(0);

        }
        else
        {
            ((TextView) dialog.findViewById(IdResources.txtPopupDialogBody)).setVisibility(
                    View.GONE);
        }

        ((EditText) dialog.findViewById(IdResources.edtPopupDialogBody)).setVisibility(
                View.GONE);
        ((EditText) dialog.findViewById(IdResources.edtMultiPopupDialogBody))
                .setVisibility(View.GONE);

        // Either button makes the footer visible; when both texts are null the footer keeps its
        // layout-defined visibility.
        if (positiveText != null)
        {
            ((LinearLayout) dialog.findViewById(IdResources.popupDialogFooterContainer))
                    .setVisibility(android.view.View.VISIBLE);
            positiveButton = (Button) dialog
                    .findViewById(IdResources.btnPopupDialog1);
            positiveButton.setText(positiveText);

            // A button with text but no listener is still shown, and this code gives it no click
            // action.
            if (positiveListener != null)
            {
                // Index 0 makes ButtonClickListener call positiveListener with BUTTON_POSITIVE.
                positiveButton
                        .setOnClickListener(new ButtonClickListener(this, 0));
            }
        }
        else
        {
            dialog.findViewById(IdResources.btnPopupDialog1).setVisibility(
                    View.GONE);
        }

        if (negativeText != null)
        {
            ((LinearLayout) dialog.findViewById(IdResources.popupDialogFooterContainer))
                    .setVisibility(android.view.View.VISIBLE);
            negativeButton = (Button) dialog
                    .findViewById(IdResources.btnPopupDialog2);
            negativeButton.setText(negativeText);

            if (negativeListener != null)
            {
                // Any non-zero index routes to negativeListener with BUTTON_NEGATIVE.
                negativeButton
                        .setOnClickListener(new ButtonClickListener(this, 1));
            }
        }
        else
        {
            dialog.findViewById(IdResources.btnPopupDialog2).setVisibility(
                    View.GONE);
        }

        // The third button is always hidden, so the popup shows at most two buttons.
        dialog.findViewById(IdResources.btnPopupDialog3).setVisibility(
                View.GONE);

        // Optional list of items, single choice
        if (this.items != null)
        {
            ListView lvPopupDialogBody = (ListView) dialog
                    .findViewById(IdResources.lvPopupDialogBody);

            lvPopupDialogBody.setVisibility(View.VISIBLE);

            ArrayAdapter<CharSequence> adapter;

            // isSingleChoice picks the row layout: radio rows or plain rows. The choice mode set
            // below is single either way.
            if (this.isSingleChoice == true)
            {
                adapter = new ArrayAdapter<CharSequence>(getActivity(),
                        LayoutIds.lib_adapter_choice_radio_row, IdResources.textView1,
                        items);
            }
            else
            {
                adapter = new ArrayAdapter<CharSequence>(getActivity(),
                        LayoutIds.lib_adapter_choice_row, IdResources.textView1,
                        items);
            }

            adapter.setNotifyOnChange(true);
            lvPopupDialogBody.setAdapter(adapter);
            lvPopupDialogBody.setItemsCanFocus(false);
            lvPopupDialogBody.setFadingEdgeLength(4);

            lvPopupDialogBody.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            // Values of -1 or less preselect nothing. For example, 2 checks the third row and
            // scrolls to it. Because the field defaults to 0, the first row is checked unless the
            // caller sets -1.
            if (this.checkedItem > -1)
            {
                lvPopupDialogBody.setItemChecked(this.checkedItem, true);
                lvPopupDialogBody.setSelected(true);
                lvPopupDialogBody.smoothScrollToPosition(this.checkedItem);
            }

            if (items != null)
            {
                // The tapped row's position is passed as the second argument of neutralListener,
                // together with this fragment's dialog.
                lvPopupDialogBody.setOnItemClickListener((parent, view, position, id) -> neutralListener.onClick(dialog, position));
            }
        }

        dialog.show();

        return dialog;
    }

    /**
     * This callback will be invoked when this dialog fragment destroyed !
     */
    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();

        // Any exception from dismiss is ignored so that the cleanup below still runs.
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
            // The check uses getDialog(), the dialog held by DialogFragment, and any exception
            // from it is ignored.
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

    /**
     * Read on each positive-button click through ButtonClickListener; it must be set before
     * showing for the click to be wired.
     */
    public DialogInterface.OnClickListener positiveListener;

    public String positiveText;

    /**
     * Assigned only when positiveText is non-null; otherwise it stays null.
     */
    public Button positiveButton;

    public DialogInterface.OnClickListener negativeListener;

    public String negativeText;

    public Button negativeButton;

    /**
     * Receives list taps, with the row position as its second argument.
     */
    public DialogInterface.OnClickListener neutralListener;

    public String message;

    /**
     * Created in onCreateDialog and then used by ButtonClickListener, list taps and onDestroyView.
     */
    public Dialog dialog;

    /**
     * When non-null, the list is made visible with one row per element.
     */
    public CharSequence[] items;

    /**
     * Index of the preselected row; any negative value preselects nothing.
     */
    public int checkedItem;

    public boolean isSingleChoice;

}
