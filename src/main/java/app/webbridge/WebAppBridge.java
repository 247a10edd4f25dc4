/*
 * Receives JSON commands from page JavaScript and turns each into an action on the host activity:
 * opening another web page activity, closing the activity, showing a toast, or showing a popup or
 * update dialog. The object's top-level key selects the action. OPENPAGE is checked on its own, so
 * it can run together with another key. Of the remaining keys only the first present in the order
 * CLOSEPAGE, TOASTMESSAGE, POPUPDIALOG, SYSTEMUPDATE runs. The activity field must be set before
 * the page calls in, and every failure is printed and swallowed.
 */
package app.webbridge;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import my.gov.norlenix.sukmasarawak.PAGE_Webview;

import org.json.JSONObject;

import app.dialog.PopupDialogFragment;
import app.home.AnimationResources;
import app.home.DialogActionListener;
import app.home.DismissClickListener;
import app.home.StringIds;

public final class WebAppBridge {

    /** Handles a JSON command posted from the page's JavaScript. */
    @JavascriptInterface
    public void callBack(final String jsonAsString) {

        try {

            // Malformed JSON throws here and lands in the outer catch, so no action runs.
            final var json = new JSONObject(jsonAsString);

            if (json.has("OPENPAGE")) {

                try {

                    final var i = new Intent();
                    i.setClass(activity, PAGE_Webview.class);
                    i.putExtra("paramURL", "" + json.getJSONObject("OPENPAGE").getString("url"));
                    activity.startActivity(i);
                    // The same slide animation is passed for both the entering and the exiting
                    // transition.
                    activity.overridePendingTransition(AnimationResources.slide_left, AnimationResources.slide_left);
                }
                catch (final Exception e) { e.printStackTrace(); }
            }

            if (json.has("CLOSEPAGE")) {

                try { activity.finish(); }
                catch (final Exception e) { e.printStackTrace(); }
            }
            else if (json.has("TOASTMESSAGE")) {

                // This branch has no try of its own, so a missing message key is caught by the
                // outer handler.
                final var text = json.getJSONObject("TOASTMESSAGE").getString("message");
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
            else if (json.has("POPUPDIALOG")) {

                try {

                    final var dialog = new PopupDialogFragment();
                    dialog.message = "" + json.getJSONObject("POPUPDIALOG").getString("message");
                    dialog.positiveText     = activity.getString(StringIds.SYSTEM_OK);
                    dialog.positiveListener = new DismissClickListener(6);
                    final var transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.add(dialog, "POPUPDIALOG");
                    // Allowing state loss lets the dialog be added even after the activity has
                    // saved its state, but such a dialog is then not restored.
                    transaction.commitAllowingStateLoss();
                }
                catch (final Exception e) { e.printStackTrace(); }
            }
            else if (json.has("SYSTEMUPDATE")) {

                try {

                    final var dialog = new PopupDialogFragment();
                    dialog.message = "" + json.getJSONObject("SYSTEMUPDATE").getString("message");
                    dialog.positiveText     = activity.getString(StringIds.SYSTEM_OK);
                    dialog.positiveListener = new DismissClickListener(7);
                    dialog.negativeText     = activity.getString(StringIds.SYSTEM_DOWNLOAD);
                    // The download button's listener gets this bridge and the whole parsed
                    // command, not just the message text.
                    dialog.negativeListener = new DialogActionListener(1, this, json);
                    final var transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.add(dialog, "SYSTEMUPDATE");
                    transaction.commitAllowingStateLoss();
                }
                catch (final Exception e) { e.printStackTrace(); }
            }
        }
        catch (final Exception e) { e.printStackTrace(); }
    }


    /** The activity that hosts the web page. */
    public AppCompatActivity activity;
}
