/*
 * Drives PAGE_Webview under Robolectric by calling its WebViewClient, WebChromeClient, download
 * listener and "Android" JavaScript interface directly, then checking the activities, toasts,
 * dialogs and files that result. Before each test, grant() grants every required permission, and
 * open() then builds the activity. The looper is flushed after each action, so dialog and fragment
 * work the page posts has run before any assertion. next() and popup() read back what the page
 * started or showed. The download test also needs PortalServer running and a file on disk to
 * compare against.
 */
package my.gov.norlenix.sukmasarawak;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.dialog.PopupDialogFragment;
import app.dialog.ProgressDialogFragment;
import app.home.IdResources;
import app.webbridge.WebAppBridge;
import permissions.PermissionHelper;
import server.PortalServer;

/** PAGE_Webview with the shadow WebView as the web engine; the test acts for the page. */
@RunWith(RobolectricTestRunner.class)
public class WebviewTest {
    /**
     * Passed as the paramURL extra and expected as the loaded URL; a link on the same host must
     * stay in the WebView, while a subdomain of it counts as external in
     * linksLeaveAndOwnSiteStays.
     */
    private static final String SITE = "https://sukmasarawak2024.my/results";
    private final Application app = RuntimeEnvironment.getApplication();
    private PAGE_Webview page;

    /**
     * Runs before every test so the permission check passes by default;
     * deniedPermissionDialogOpensSettingsOrRetries revokes one permission afterwards, before
     * opening.
     */
    @Before
    public void grant() {
        shadowOf(app).grantPermissions(PermissionHelper.requiredPermissions);
    }

    /**
     * setup() takes the activity through create, start and resume with the two extras it reads;
     * idling afterwards lets anything posted during startup run before the caller asserts.
     */
    private void open() {
        Intent intent = new Intent(app, PAGE_Webview.class).putExtra("paramURL", SITE).putExtra("paramPageTitle", "Results");
        page = Robolectric.buildActivity(PAGE_Webview.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reaches the Robolectric shadow, which records loaded URLs, reload calls and the registered
     * clients and interfaces. It reads page.webView on every call, so it only works once the
     * WebView exists; in the denied-permission test that is only after the retry.
     */
    private ShadowWebView web() {
        return shadowOf((WebView) page.webView);
    }

    /**
     * Each call removes one intent from Robolectric's queue of started activities; null means
     * nothing new was started, which several tests assert.
     */
    private Intent next() {
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * performClick runs the listener at once; idling lets any dismissal or activity start that the
     * listener posts take effect before the caller checks it.
     */
    private static void click(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first because dialog fragments are committed asynchronously; returns null if no
     * fragment has the tag, and the cast assumes any fragment found is a PopupDialogFragment.
     */
    private PopupDialogFragment popup(String tag) {
        ShadowLooper.idleMainLooper();
        return (PopupDialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void loadsParamUrlUnderTitleReloadsAndLeaves() {
        open();
        assertEquals(SITE, web().getLastLoadedUrl());
        assertEquals("Results", page.getTitle().toString());
        // The bridge registered under "Android" must hold this activity, so commands coming from
        // the page act on it.
        assertSame(page, ((WebAppBridge) web().getJavascriptInterface("Android")).activity);

        // Page start must show the progress dialog and page finish must clear it; the second start
        // checks that Back dismisses it and removes the PROGRESS fragment.
        web().getWebViewClient().onPageStarted(page.webView, SITE, null);
        ShadowLooper.idleMainLooper();
        assertTrue(page.webViewController.getDialog().isShowing());
        web().getWebViewClient().onPageFinished(page.webView, SITE);
        ShadowLooper.idleMainLooper();
        assertNull(page.webViewController.getDialog());
        web().getWebViewClient().onPageStarted(page.webView, SITE, null);
        ShadowLooper.idleMainLooper();
        page.webViewController.getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull("closed with Back: not shown again", page.getSupportFragmentManager().findFragmentByTag("PROGRESS"));

        // Exactly one reload is expected, because opening the page only loaded the URL and did not
        // reload it.
        shadowOf(page).clickMenuItem(IdResources.menu_refresh);
        assertEquals(1, web().getReloadInvocations());
        // Clicks every ImageButton in the toolbar, which includes the navigation button;
        // afterwards the activity must be finishing.
        for (int i = 0; i < page.toolbar.getChildCount(); i++)
            if (page.toolbar.getChildAt(i) instanceof ImageButton) click(page.toolbar.getChildAt(i));
        assertTrue(page.isFinishing());
    }

    @Test
    public void deniedPermissionDialogOpensSettingsOrRetries() {
        // With the second required permission denied, the page must not create its WebView and
        // must request permissions instead.
        shadowOf(app).denyPermissions(PermissionHelper.requiredPermissions[1]);
        open();
        assertNull(page.webView);
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // Answers with the request code the page itself used; result 0 is granted and -1 is
        // denied, so the second permission stays refused, and that must bring up an AlertDialog.
        page.onRequestPermissionsResult(shadowOf(page).getLastRequestedPermission().requestCode,
                PermissionHelper.requiredPermissions, new int[]{0, -1, 0});
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clears earlier starts so that next() returns only the intent from the positive button,
        // the app-details settings screen.
        shadowOf(page).clearNextStartedActivities();
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next().getAction());
        // The negative button must lead to the WebView being created and SITE loaded.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(SITE, web().getLastLoadedUrl());
    }

    @Test
    public void bridgeCommandsDoWhatTheySay() {
        open();
        WebAppBridge bridge = (WebAppBridge) web().getJavascriptInterface("Android");
        // Each callBack takes a JSON object whose single key names the command and whose value
        // holds its arguments. OPENPAGE must start another PAGE_Webview, with the url argument
        // passed on as paramURL.
        bridge.callBack("{\"OPENPAGE\":{\"url\":\"https://sukmasarawak2024.my/next\"}}");
        Intent opened = next();
        assertEquals(PAGE_Webview.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://sukmasarawak2024.my/next", opened.getStringExtra("paramURL"));

        bridge.callBack("{\"TOASTMESSAGE\":{\"message\":\"Saved\"}}");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // Shows a PopupDialogFragment tagged with the command name, whose body is the message; its
        // positive button must dismiss it.
        bridge.callBack("{\"POPUPDIALOG\":{\"message\":\"Hello\"}}");
        PopupDialogFragment hello = popup("POPUPDIALOG");
        assertEquals("Hello", ((TextView) hello.dialog.findViewById(IdResources.txtPopupDialogBody)).getText().toString());
        click(hello.positiveButton);
        assertFalse(hello.dialog.isShowing());

        // The positive button is labelled OK, yet it is the negative button that must start an
        // intent carrying the given url as its data.
        bridge.callBack("{\"SYSTEMUPDATE\":{\"message\":\"New version\",\"url\":\"https://store.example/app\"}}");
        PopupDialogFragment update = popup("SYSTEMUPDATE");
        assertEquals("OK", update.positiveButton.getText().toString());
        click(update.negativeButton);
        assertEquals("https://store.example/app", next().getDataString());

        // Truncated JSON must be ignored: nothing is started and the page keeps running. A
        // well-formed CLOSEPAGE with an empty argument object finishes it.
        bridge.callBack("{\"CLOSEPAGE\":");
        assertNull(next());
        assertFalse(page.isFinishing());
        bridge.callBack("{\"CLOSEPAGE\":{}}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void linksLeaveAndOwnSiteStays() {
        open();
        WebViewClient client = web().getWebViewClient();
        // Pairs of a link and the action its intent must carry: tel: dials and every other link
        // opens with VIEW. Each must be overridden (true), and the intent's data must be the link
        // unchanged.
        String[][] leaving = {{"tel:082123456", Intent.ACTION_DIAL}, {"mailto:info@x.example", Intent.ACTION_VIEW},
                {"https://www.google.com/maps", Intent.ACTION_VIEW}, {"https://news.example/a", Intent.ACTION_VIEW},
                {"https://rs.sukmasarawak2024.my/r", Intent.ACTION_VIEW}, {"geo:1.55,110.34", Intent.ACTION_VIEW}};
        for (String[] link : leaving) {
            assertTrue(client.shouldOverrideUrlLoading(page.webView, link[0]));
            Intent out = next();
            assertEquals(link[1], out.getAction());
            assertEquals(link[0], out.getDataString());
        }
        // The resolve info matches only SENDTO on smsto:0123, so the two links to 0123 find an
        // app, while a bare "sms:" finds none and must produce the toast.
        ResolveInfo smsApp = new ResolveInfo();
        smsApp.activityInfo = new ActivityInfo();
        smsApp.activityInfo.packageName = smsApp.activityInfo.name = "sms.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:0123")), smsApp);
        // sms: links become smsto: with the query dropped. body is URL-decoded into sms_body
        // ("See%20you" gives "See you", and x=1 is ignored), and an empty body leaves the extra
        // unset (null).
        for (String[] link : new String[][] {{"sms:0123?body=See%20you&x=1", "See you"}, {"sms:0123?body=", null}}) {
            assertTrue(client.shouldOverrideUrlLoading(page.webView, link[0]));
            Intent sms = next();
            assertEquals("smsto:0123", sms.getDataString());
            assertEquals(link[1], sms.getStringExtra("sms_body"));
        }
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "sms:"));
        assertEquals("No SMS app found.", ShadowToast.getTextOfLatestToast());

        // A link on the site's own host must not be overridden, so the WebView loads it itself,
        // and nothing is started.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://sukmasarawak2024.my/schedule"));
        assertNull(next());
    }

    @Test
    public void alertAndConfirmAnswerThePage() {
        open();
        WebChromeClient chrome = web().getWebChromeClient();
        // The receivers do nothing, but getResult still records whether each dialog answer
        // confirmed (true) or cancelled (false).
        JsResult alert = new JsResult(r -> { }), cancelled = new JsResult(r -> { }), confirmed = new JsResult(r -> { });
        chrome.onJsAlert(page.webView, SITE, "Saved", alert);
        // An alert's positive button must confirm it.
        click(popup("").positiveButton);
        chrome.onJsConfirm(page.webView, SITE, "Delete?", cancelled);
        PopupDialogFragment confirm = popup("");
        // On a confirm dialog the positive button is labelled Cancel and cancels, while the
        // negative button confirms; the three results are checked together afterwards.
        assertEquals("Cancel", confirm.positiveButton.getText().toString());
        click(confirm.positiveButton);
        chrome.onJsConfirm(page.webView, SITE, "Delete?", confirmed);
        click(popup("").negativeButton);
        assertTrue(alert.getResult());
        assertFalse(cancelled.getResult());
        assertTrue(confirmed.getResult());
        // Starts true, so the assertion proves the callback was called with allow false and not
        // merely left uncalled.
        boolean[] located = {true};
        chrome.onGeolocationPermissionsShowPrompt(SITE, (origin, allow, retain) -> located[0] = allow);
        assertFalse("no location for a page", located[0]);
    }

    @Test
    public void downloadSavesTheServedFile() throws Exception {
        // Starts the server before opening the page; the bytes the download must save are read
        // from the same file on disk.
        PortalServer.start();
        open();
        byte[] served = Files.readAllBytes(Paths.get("stubs/server/files/programme.txt"));
        // The saved name must come from the Content-Disposition header ("notes.txt"), not from the
        // URL's last segment ("programme.txt"), and contentLength is the exact file size.
        web().getDownloadListener().onDownloadStart("https://events.portal.example/media/programme.txt", "UA",
                "attachment; filename=\"notes.txt\"", "text/plain", served.length);
        ShadowLooper.idleMainLooper();
        // The loop sleeps, so the download is expected to finish on another thread. It polls up to
        // 100 times, 100 ms apart, for about 10 seconds in all, idling each time so that the
        // dismissal posted back to the main thread can run.
        ProgressDialogFragment progress = (ProgressDialogFragment) page.getSupportFragmentManager().findFragmentByTag("LOADING");
        for (int i = 0; i < 100 && progress.dialog.isShowing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(progress.dialog.isShowing());
        // Once finished, the dialog must read 100% and the app's Downloads directory must hold a
        // byte-for-byte copy.
        assertEquals("100%", progress.percentText.getText().toString());
        File saved = new File(page.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "notes.txt");
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
    }
}
