/*
 * Drives the login screen end to end under Robolectric against a local PortalServer. Each test
 * launches the activity that answers the launcher intent, types a passcode into the real field and
 * clicks Login, then checks the loading dialog, the popup that replaces it, the next started
 * activity and the stored preferences. Replies come back off the main thread, so the helpers poll
 * while idling the main looper instead of asserting at once. Each passcode leads to a different
 * expected outcome: login and home, an out-of-date popup, a parse error popup, or, when empty, a
 * popup shown before anything is sent.
 */
package my.gov.norlenix.sukmasarawak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.PortalServer;

/** Logging in with a passcode on the launcher screen, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startServer() throws Exception {
        // Runs before each test so that the login request in it has a server to reach.
        PortalServer.start();
    }

    /** Starts the manifest's MAIN/LAUNCHER activity as the launcher opens the app. */
    private static AppCompatActivity launch() throws Exception {
        // Resolves the launcher entry from the merged manifest instead of naming a class, so the
        // test follows whichever activity is declared MAIN/LAUNCHER; the package restriction keeps
        // other apps' launchers out of the query.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; queryIntentActivities returns an empty list when nothing matches,
        // so a missing launcher entry fails here with an IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup() runs create, start, post-create, resume and visible, so the form is laid out and
        // clickable when this returns; the cast assumes an AppCompatActivity, which login needs
        // for its support fragment manager.
        return (AppCompatActivity) Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    }

    /** Types the passcode into the real field and taps the real Login button; the reply waits in the queue. */
    private static void login(AppCompatActivity activity, String typed) {
        ((EditText) activity.findViewById(R.id.txtPasscode)).getText().append(typed);
        // The click adds the loading fragment or a popup through a fragment transaction rather
        // than at once.
        activity.findViewById(R.id.btnLogin).performClick();
        // Runs those pending commits now, so loading() can find the LOADING fragment right after
        // login returns.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * True only while the fragment tagged LOADING exists, has created its dialog and that dialog
     * shows; a dismissed fragment, or one whose dialog is not yet built, gives false.
     */
    private static boolean loading(AppCompatActivity activity) {
        DialogFragment loading = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LOADING");
        return loading != null && loading.getDialog() != null && loading.getDialog().isShowing();
    }

    /**
     * Polls at most 200 times with 50 ms sleeps, about 10 seconds, idling the main looper after
     * each sleep so callbacks posted from background threads run; the final assertTrue fails the
     * test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the reply: the loading dialog has gone and a popup with a message shows. */
    private static Dialog waitForPopup(AppCompatActivity activity) throws InterruptedException {
        // The loading dialog must already show, so the popup found afterwards proves the reply
        // arrived rather than being an earlier dialog.
        assertTrue(loading(activity));
        // The popup body view tells the app's popup apart from any other dialog that happens to be
        // the latest one.
        waitFor(() -> !loading(activity) && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtPopupDialogBody) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Assumes the id exists in the dialog and is a TextView; a missing id throws a
     * NullPointerException.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherStartsAndShowsTheLoginForm() throws Exception {
        Activity activity = launch();
        // The launcher entry must be the login page itself, not a screen that forwards to it.
        assertTrue(activity instanceof PAGE_Login);
        assertTrue(activity.findViewById(R.id.txtPasscode).isShown());
        assertEquals("Login", ((TextView) activity.findViewById(R.id.btnLogin)).getText().toString());
        assertTrue(activity.findViewById(R.id.txtRegister).isShown());
        assertTrue(activity.findViewById(R.id.txtPrivacy).isShown());
    }

    @Test
    public void goodPasscodeStoresTheUserEncryptedAndOpensHome() throws Exception {
        AppCompatActivity activity = launch();
        login(activity, "abc1234");
        // Seven lower-case characters typed leave six upper-case ones, so the test expects the
        // field to upper-case input and cap it at six characters.
        assertEquals("ABC123", ((EditText) activity.findViewById(R.id.txtPasscode)).getText().toString());
        assertTrue(loading(activity));
        // Home is started only after the server reply, hence the polling; peek leaves the intent
        // in place for the next line to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PAGE_Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("QUJDMTIz", SYSTEM_Global.preferences.getString("encrypted_passcode", null));
        assertEquals("ABC123", SYSTEM_Global.preferences.getString("passcode", null));
        assertEquals("Aisyah Rahman", SYSTEM_Global.preferences.getString("user_id", null));
        assertEquals("1.0.6", SYSTEM_Global.preferences.getString("mobile_version", null));
        assertEquals("1.0.6", SYSTEM_Global.preferences.getString("mobile_version_android", null));
        // The raw SharedPreferences must not hold the plain passcode, while the wrapper's
        // getString above returns it readable, so the wrapper encrypts on write and decrypts on
        // read.
        assertNotEquals("ABC123", SYSTEM_Global.preferences.sharedPreferences.getString("passcode", null));
    }

    @Test
    public void otherVersionShowsOutOfDateDialogWhoseDownloadOpensTheStorePage() throws Exception {
        AppCompatActivity activity = launch();
        // The test expects this passcode's reply to carry a version other than the app's own,
        // which the app reports instead of logging in.
        login(activity, "OLD001");
        Dialog dialog = waitForPopup(activity);
        assertTrue(text(dialog, R.id.txtPopupDialogBody).contains("is out of date"));
        assertEquals("OK", text(dialog, R.id.btnPopupDialog2));
        // Nothing has been started: an out-of-date reply leaves the user on the login page.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No store app: only a browser answers, so Download falls back to the store's web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        // Download is the first button; OK, asserted above, is the second.
        dialog.findViewById(R.id.btnPopupDialog1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://play.google.com/store/apps/details?id=my.gov.norlenix.sukmasarawak",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Download also dismisses the popup.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyPasscodeShowsItsDialogAndSendsNothing() throws Exception {
        AppCompatActivity activity = launch();
        // An empty passcode is rejected before any request: the popup appears synchronously and no
        // loading dialog shows, so there is nothing to wait for.
        login(activity, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Passcode cannot be empty.", text(dialog, R.id.txtPopupDialogBody));
        assertEquals("OK", text(dialog, R.id.btnPopupDialog1));
        assertFalse(loading(activity));
        dialog.findViewById(R.id.btnPopupDialog1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Half a second gives any stray request or delayed start a chance to surface before
        // checking that nothing happened.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SYSTEM_Global.preferences.getString("passcode", null));
    }

    @Test
    public void unreadableReplyShowsTheParseErrorDialog() throws Exception {
        AppCompatActivity activity = launch();
        // The test expects the reply for this passcode to be one the app cannot parse.
        login(activity, "ZZZ999");
        Dialog dialog = waitForPopup(activity);
        assertEquals("The server reply could not be read.", text(dialog, R.id.txtPopupDialogBody));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed parse opens no screen and stores no passcode.
        assertNull(SYSTEM_Global.preferences.getString("passcode", null));
    }
}
