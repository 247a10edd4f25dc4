/*
 * Robolectric tests of PAGE_Home as a user meets it. They check the nine tiles' titles and icons
 * in each language, where each tile and the privacy link lead, switching language through the
 * button's confirm dialog and through the toolbar menu, and the update flow's launch and result
 * toasts. Each test builds the activity once; later calls to home() only idle the main looper and
 * return the controller's current activity.
 */
package my.gov.norlenix.sukmasarawak;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The home screen as a user meets it after login: tiles, language switch, update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Tile titles in grid order; index 0 is the web tile used by assertWebTile, and indexes 6 to 8
     * open outside links.
     */
    private static final String[] EN = {"About Us", "Schedule", "Game Results", "Event Location", "News",
            "Videos", "Sarawak Tourism", "TVS", "Para Sukma"};
    /**
     * Same order in Malay; the last three titles are the same in both languages.
     */
    private static final String[] MS = {"Tentang Kami", "Jadual", "Keputusan Acara", "Lokasi Acara", "Berita",
            "Video", "Sarawak Tourism", "TVS", "Para Sukma"};
    /**
     * The tile adds mobile=1 and the language to this base, giving for example ABOUT plus
     * mobile=1&lang=en.
     */
    private static final String ABOUT = "https://www.games.example/web/subpage/webpage_view/94?";

    private ActivityController<PAGE_Home> controller;

    @After
    public void noUpdate() {
        // Clearing the available update after each test keeps it from reaching the next test's
        // startup check.
        AppUpdateManager.setAvailableUpdate(null);
    }

    private PAGE_Home home() {
        // Built only once per test with an empty intent; setup runs the activity up to resumed.
        if (controller == null) controller = Robolectric.buildActivity(PAGE_Home.class, new Intent()).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static RecyclerView grid(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    private static String[] titles(Activity a) {
        RecyclerView grid = grid(a);
        String[] t = new String[grid.getChildCount()];
        for (int i = 0; i < t.length; i++) t[i] = ((TextView) grid.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString();
        return t;
    }

    private static Intent click(Activity a, int tile) {
        // The click goes to the tile's cv view, and the started intent is then taken from the
        // shadow activity.
        grid(a).getChildAt(tile).findViewById(R.id.cv).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertWebTile(Activity a, String title, String lang) {
        Intent page = click(a, 0);
        assertEquals(PAGE_Webview.class.getName(), page.getComponent().getClassName());
        // The page URL is ABOUT followed by mobile=1&lang= and the code, which is en or bm.
        assertEquals(ABOUT + "mobile=1&lang=" + lang, page.getStringExtra("paramURL"));
        assertEquals(title, page.getStringExtra("paramPageTitle"));
        // Opening the page also sets slide_left as the pending enter animation.
        assertEquals(R.anim.slide_left, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void tilesOpenTheirPages() {
        PAGE_Home home = home();
        assertArrayEquals(EN, titles(home));
        // Three columns lay the nine tiles out as three rows.
        assertEquals(3, ((GridLayoutManager) grid(home).getLayoutManager()).getSpanCount());
        for (int i = 0; i < 9; i++) assertNotNull(((ImageView) grid(home).getChildAt(i).findViewById(R.id.imageView)).getDrawable());
        assertEquals("EN", ((Button) home.findViewById(R.id.btnLang)).getText().toString());
        // With no update available, no update flow is launched.
        assertNull("no update: no flow", shadowOf(home).getLastIntentSenderRequest());

        assertWebTile(home, "About Us", "en");
        Intent tourism = click(home, 6);
        // The tourism tile opens a market URI.
        assertEquals("market://details?id=stb.sarawakmoretodiscover.com", tourism.getDataString());
        Intent tvs = click(home, 7);
        assertEquals(Intent.ACTION_VIEW, tvs.getAction());
        assertEquals("https://tvsarawak.my/stadiumsukmatvs/?", tvs.getDataString());
        assertEquals("https://www.games.example/web/home/index/para_sukma/?", click(home, 8).getDataString());
        home.findViewById(R.id.txtPrivacyLink).performClick();
        assertEquals("https://www.games.example/web/subpage/webpage_view/101", shadowOf(home).getNextStartedActivity().getDataString());

        // Back on the home page finishes it.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void languageButtonAndMenuSwitchTheLanguage() {
        PAGE_Home home = home();
        home.findViewById(R.id.btnLang).performClick();
        ShadowLooper.idleMainLooper();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Change the language?", ((TextView) ask.findViewById(R.id.txtPopupDialogBody)).getText().toString());
        // btnPopupDialog1 is Cancel: it closes the dialog and leaves the language at en.
        ask.findViewById(R.id.btnPopupDialog1).performClick(); // Cancel
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertEquals("en", SYSTEM_Global.getLanguage());

        home.findViewById(R.id.btnLang).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPopupDialog2).performClick(); // OK
        // Calling home() again idles the looper and picks up the current activity after the
        // switch.
        home = home();
        assertEquals("ms", SYSTEM_Global.getLanguage());
        // The switch also changes the default Java locale.
        assertEquals(new Locale("ms"), Locale.getDefault());
        assertArrayEquals(MS, titles(home));
        assertEquals("BM", ((Button) home.findViewById(R.id.btnLang)).getText().toString());
        assertEquals(R.drawable.banner_24_ms, shadowOf(((ImageView) home.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        // In Malay the web tile passes lang=bm, not ms.
        assertWebTile(home, "Tentang Kami", "bm");

        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        // onOptionsItemSelected returns true once it has handled the English item.
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.action_language_en)));
        home = home();
        assertEquals("en", SYSTEM_Global.getLanguage());
        assertArrayEquals(EN, titles(home));
        assertEquals("EN", ((Button) home.findViewById(R.id.btnLang)).getText().toString());
    }

    @Test
    public void availableUpdateLaunchesTheFlow() {
        PendingIntent flow = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        // Set before the activity is built, so the startup check finds the update.
        AppUpdateManager.setAvailableUpdate(flow);
        PAGE_Home home = home();
        ShadowActivity.IntentSenderRequest launched = shadowOf(home).getLastIntentSenderRequest();
        // The flow is launched with the given PendingIntent's intent sender.
        assertEquals(flow.getIntentSender(), launched.intentSender);

        // RESULT_CANCELED gives Update Canceled, while RESULT_FIRST_USER, a different result code,
        // gives Update Failed.
        shadowOf(home).callOnActivityResult(launched.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("Update Canceled", ShadowToast.getTextOfLatestToast());
        shadowOf(home).callOnActivityResult(launched.requestCode, Activity.RESULT_FIRST_USER, null);
        assertEquals("Update Failed", ShadowToast.getTextOfLatestToast());
    }
}
