/*
 * Robolectric tests of BaseDrawerActivity, run through a bare subclass. They cover the drawer
 * menu's rows, how content fragments and the back stack change, the home page's buttons and
 * dialogs, back presses with drawers open, state kept across recreate, and the language page
 * restarting the app from the splash screen. The helpers build the activity, pump the looper while
 * drawing frames so drawer animations finish, and find the menu list and the current content
 * fragment.
 */
package my.gov.norlenix.sukmasarawak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.home.BaseDrawerActivity;
import app.home.ColorResources;
import app.home.DrawerMenuFragment;
import app.home.IdResources;
import app.home.LanguageFragment;
import app.home.NewsFragment;
import app.home.StringIds;
import app.home.TestFragment;
import config.FeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** The one subclass: BaseDrawerActivity in its default drawer mode. */
    public static class DrawerPage extends BaseDrawerActivity {
    }

    /**
     * Kept so idle can reach the window and so the recreate test can rebuild the activity.
     */
    private ActivityController<DrawerPage> controller;

    private DrawerPage start() {
        // setup drives the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(DrawerPage.class).setup();
        idle();
        return controller.get();
    }

    /** Runs the looper and draws the screen, which drives the drawer's slide to its end. */
    private void idle() {
        View decor = controller.get().getWindow().getDecorView();
        // A 10 by 10 bitmap is enough, since the drawing only serves to run the drawer's
        // animation.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // Forty steps of 16 ms give 640 ms of simulated time, with a frame drawn at each step.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    private static RecyclerView menu(DrawerPage page) {
        // The menu fragment is looked up by its tag, menu; the cast fails if some other fragment
        // carries that tag.
        DrawerMenuFragment menu = (DrawerMenuFragment) page.getSupportFragmentManager().findFragmentByTag("menu");
        return menu.menuRecycler;
    }

    private void clickRow(DrawerPage page, int row) {
        // getChildAt counts laid-out rows, and row 0 is the header, so row 1 is Home and row 2 is
        // News.
        menu(page).getChildAt(row).performClick();
        idle();
    }

    private static Fragment content(DrawerPage page) {
        // The current page is whichever fragment sits in main_content_area.
        return page.getSupportFragmentManager().findFragmentById(IdResources.main_content_area);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void menuShowsRowsAndHomeAndNewsShowTheirPages() {
        DrawerPage page = start();
        assertSame(page.toolbar, page.findViewById(IdResources.toolbar));
        assertNotNull(page.getSupportActionBar());
        assertTrue(FeatureFlags.statusBarTinted);
        assertEquals(page.getColor(ColorResources.primary_dark), page.getWindow().getStatusBarColor());

        RecyclerView list = menu(page);
        // Three rows: the GENERAL header and the two entries.
        assertEquals(3, list.getChildCount());
        assertEquals("GENERAL", text(list.getChildAt(0)));
        TextView home = list.getChildAt(1).findViewById(IdResources.txtTitle);
        assertEquals("Home", text(home));
        // Index 0 of getCompoundDrawables is the left drawable, which is the row's icon.
        assertNotNull(home.getCompoundDrawables()[0]);
        assertEquals("News", text(list.getChildAt(2).findViewById(IdResources.txtTitle)));

        DrawerLayout drawer = page.drawerLayout;
        drawer.openDrawer(GravityCompat.START);
        idle();
        clickRow(page, 1);
        assertTrue(content(page) instanceof TestFragment);
        // A menu choice closes the drawer while FeatureFlags.align_bottom is off, as it is by
        // default.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(page.getString(StringIds.label_home), page.getTitle().toString());

        drawer.openDrawer(GravityCompat.START);
        idle();
        clickRow(page, 2);
        assertTrue(content(page) instanceof NewsFragment);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Home and then News leave two back-stack entries.
        assertEquals(2, page.getSupportFragmentManager().getBackStackEntryCount());
        // Home again pops the stack back to a single page.
        clickRow(page, 1);
        assertTrue(content(page) instanceof TestFragment);
        // Popping back to Home leaves exactly one entry.
        assertEquals(1, page.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void homePageButtonsOpenTheDrawerAndDialogs() {
        // With ms as the language, the language dialog should check row 1.
        SYSTEM_Global.setLanguage("ms");
        DrawerPage page = start();
        clickRow(page, 1);
        TestFragment home = (TestFragment) content(page);
        // Clicks every ImageButton in the toolbar, the drawer toggle among them.
        for (int i = 0; i < page.toolbar.getChildCount(); i++)
            if (page.toolbar.getChildAt(i) instanceof ImageButton) page.toolbar.getChildAt(i).performClick();
        idle();
        assertTrue(page.drawerLayout.isDrawerOpen(GravityCompat.START));

        home.getView().findViewById(IdResources.buttonLanguage).performClick();
        idle();
        ListView languages = ShadowDialog.getLatestDialog().findViewById(IdResources.lvPopupDialogBody);
        // The dialog lists two languages, and row 1 is checked because the language is ms.
        assertEquals(2, languages.getCount());
        assertEquals(1, languages.getCheckedItemPosition());

        home.getView().findViewById(IdResources.buttonDialog).performClick();
        idle();
        // The loading dialog is found by the PROGRESS tag it was shown with.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("PROGRESS"));
        // clickMenuItem returns true only if the activity handled the logout item.
        assertTrue(shadowOf(page).clickMenuItem(IdResources.action_logout));
    }

    @Test
    public void backClosesTheDrawersBeforeLeavingThePage() {
        DrawerPage page = start();
        clickRow(page, 1);
        clickRow(page, 2);
        page.drawerLayout.openDrawer(GravityCompat.START);
        idle();
        // The first back press only closes the open start drawer, so the page stays News.
        page.onBackPressed();
        idle();
        assertFalse(page.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(content(page) instanceof NewsFragment);
        // Passing false opens the end drawer without animation, so back can follow at once.
        page.drawerLayout.openDrawer(GravityCompat.END, false);
        page.onBackPressed();
        idle();
        assertFalse(page.drawerLayout.isDrawerOpen(GravityCompat.END));
        // The news page's back button goes back to the home page.
        content(page).getView().findViewById(IdResources.buttonLanguage).performClick();
        idle();
        assertTrue(content(page) instanceof TestFragment);

        // Set by hand so the test can check that the value survives recreate, which means the
        // activity must save and restore it.
        page.selectedDrawerPosition = 2;
        controller.recreate();
        idle();
        // recreate builds a new instance, so the old reference has to be replaced.
        page = controller.get();
        assertEquals(2, page.selectedDrawerPosition);
        // With no drawer open at this point, back finishes the activity.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void languagePageSwitchesLanguageAndRestartsFromSplash() {
        SYSTEM_Global.setLanguage("en");
        DrawerPage page = start();
        clickRow(page, 2);
        // On the News page, buttonOpen leads to the language page.
        content(page).getView().findViewById(IdResources.buttonOpen).performClick();
        idle();
        LanguageFragment language = (LanguageFragment) content(page);
        View english = language.getView().findViewById(IdResources.buttonLanguage);
        View malay = language.getView().findViewById(IdResources.buttonOpen);
        assertEquals("change to en", ((TextView) english).getText().toString());

        english.performClick();
        // Choosing the language already in use starts no activity.
        assertNull(shadowOf(page).getNextStartedActivity());

        malay.performClick();
        assertEquals("ms", SYSTEM_Global.getLanguage());
        Intent splash = shadowOf(page).getNextStartedActivity();
        assertEquals(PAGE_SplashScreen.class.getName(), splash.getComponent().getClassName());
        // The restart must carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // After the switch, ms is the current language, so a second click starts nothing.
        malay.performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
