/*
 * Answers a dialog button press in one of two modes chosen by kind. Kind 0 expects owner to be a
 * HomeFragment and payload a PopupDialogFragment. It flips the language between "en" and "ms",
 * dismisses the dialog and recreates the activity. Any other kind expects owner to be a
 * WebAppBridge and payload a JSONObject with a SYSTEMUPDATE object, and it opens that object's
 * url, trimmed, in an external viewer.
 */
package app.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.dialog.PopupDialogFragment;
import my.gov.norlenix.sukmasarawak.SYSTEM_Global;
import app.webbridge.WebAppBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object owner;

    public final Object payload;

    public DialogActionListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                // Only "en" switches to "ms". "ms" or any other stored code switches to "en".
                boolean isForEnglish = SYSTEM_Global.getLanguage().equals("en");
                HomeFragment self = (HomeFragment) owner;
                PopupDialogFragment dialog = (PopupDialogFragment) payload;

                if (isForEnglish) {
                    HomeFragment.setLanguage(self, "ms");
                } else {
                    HomeFragment.setLanguage(self, "en");
                }

                dialog.dismiss();
                // Recreating the activity rebuilds it so its strings load again in the newly set
                // language. The dialog is dismissed first so it is not carried into the rebuilt
                // screen.
                self.requireActivity().recreate();

                break;

            default:
                try {
                    JSONObject rowArray = (JSONObject) payload;
                    // A missing SYSTEMUPDATE or url key throws JSONException. The catch below only
                    // prints it, so no intent is started.
                    rowArray = rowArray.getJSONObject("SYSTEMUPDATE");

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rowArray.getString("url").trim()));
                    ((WebAppBridge)owner).activity.startActivity(intent);
                } catch (JSONException je) {
                    je.printStackTrace();
                }

                break;
        }
    }
}
