/*
 * Base activity that builds either a drawer page with toolbar and left menu fragment or a plain
 * toolbar page, chosen in onCreate from layoutMode, and applies the saved language before any
 * resource is loaded. The drawer branch sets drawerLayout, both drawer containers and
 * drawerToggle, which onBackPressed and onConfigurationChanged then use whenever
 * LayoutModes.matchesMode(layoutMode, 1) holds, so those checks and the branch picked by modeIndex
 * must agree. selectedDrawerPosition survives recreation under one bundle key written in
 * onSaveInstanceState and read in both onCreate and onRestoreInstanceState.
 */
package app.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import config.FeatureFlags;
import config.LocaleWrapper;
import androidx.core.content.ContextCompat;
import modes.LayoutModes;

import my.gov.norlenix.sukmasarawak.SYSTEM_Global;

public abstract class BaseDrawerActivity extends AppCompatActivity {

    public DrawerToggleListener drawerToggle;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public View leftDrawerContainer;
    public View rightDrawerContainer;
    /**
     * Restored from the bundle; stays 0 when nothing was saved.
     */
    public int selectedDrawerPosition = 0;
    /**
     * Read by onCreate, onBackPressed and onConfigurationChanged, so any change must happen before
     * super.onCreate runs for the layout and the drawer fields to match.
     */
    public int layoutMode = 1;
    public FrameLayout contentArea;

    @Override
    public final void attachBaseContext(Context base) {
        // Wrapping here, before onCreate, makes every resource lookup of this activity use the
        // language from SYSTEM_Global; the method is final so subclasses cannot skip it.
        super.attachBaseContext(LocaleWrapper.wrap(base, SYSTEM_Global.getLanguage()));
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer, left before right, and only then touches fragments;
        // with a single back-stack entry the activity finishes instead of popping, so the content
        // area is never left empty.
        if (LayoutModes.matchesMode(layoutMode, 1)) {
            boolean leftSidebarOpen = this.drawerLayout.isDrawerOpen(GravityCompat.START);
            boolean rightSidebarOpen = this.drawerLayout.isDrawerOpen(GravityCompat.END);
            if (leftSidebarOpen) {
                this.drawerLayout.closeDrawer(this.leftDrawerContainer, true);
            } else if (rightSidebarOpen) {
                this.drawerLayout.closeDrawer(this.rightDrawerContainer, true);
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                this.finish();
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStack();
            } else {
                // With an empty back stack the platform default runs.
                super.onBackPressed();
            }

        } else if (LayoutModes.matchesMode(layoutMode, 2)) {

            // Same fragment handling without drawers; if layoutMode matches neither mode, back
            // presses do nothing.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                this.finish();
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStack();
            } else {
                super.onBackPressed();
            }

        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (LayoutModes.matchesMode(layoutMode, 1)) {
            // Re-syncs the toolbar indicator with the drawer after a configuration change: full
            // arrow progress while the left drawer is open, none while it is closed.
            DrawerToggleListener drawerToggle = this.drawerToggle;
            drawerToggle.toggleDelegate.getThemeUpIndicator();
            DrawerLayout drawerLayout = drawerToggle.drawerLayout;
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerToggle.setArrowProgress(1.0f);
            } else {
                drawerToggle.setArrowProgress(0.0f);
            }
            // The description announces the next action: the close text while open, the open text
            // while closed.
            boolean isDrawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
            int n = 0;
            if (isDrawerOpen) {
                n = drawerToggle.closeDrawerDescRes;
            } else {
                n = drawerToggle.openDrawerDescRes;
            }
            boolean arrowAnimated = drawerToggle.arrowAnimated;
            ActionBarDrawerToggle.Delegate toggleDelegate = drawerToggle.toggleDelegate;
            // arrowAnimated is latched true once the navigation icon is found hidden; nothing here
            // resets it.
            if (!arrowAnimated && !toggleDelegate.isNavigationVisible()) {
                drawerToggle.arrowAnimated = true;
            }
            toggleDelegate.setActionBarUpIndicator(drawerToggle.arrowDrawable, n);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Case 0 builds the drawer page, case 1 a plain page with toolbar only; any other index
        // loads the drawer layout but sets neither contentArea, toolbar nor the drawer fields.
        switch (LayoutModes.modeIndex(layoutMode)) {
            case 0:
                this.setContentView(LayoutIds.page_base_drawer);
                this.contentArea = findViewById(IdResources.main_content_area);
                setupToolbar();

                // The status bar is tinted only when the layout lacks dummyCheckerNavigationView,
                // and FeatureFlags.statusBarTinted records which way it went.
                if (findViewById(IdResources.dummyCheckerNavigationView) != null) {
                    FeatureFlags.statusBarTinted = false;
                } else {
                    FeatureFlags.statusBarTinted = true;
                    getWindow().setStatusBarColor(ContextCompat.getColor(this, ColorResources.primary_dark));
                }

                this.drawerLayout = findViewById(IdResources.drawer);
                this.leftDrawerContainer = findViewById(IdResources.leftDrawerContainer); // closed from onBackPressed
                this.rightDrawerContainer = findViewById(IdResources.rightDrawerContainer); // closed from onBackPressed
                findViewById(IdResources.leftMenu);
                // Built after drawerLayout is found because the toggle keeps it for later drawer
                // state queries.
                this.drawerToggle = new DrawerToggleListener(this, this, this.drawerLayout, StringIds.SYSTEM_DRAWER_OPEN, StringIds.SYSTEM_DRAWER_CLOSE);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The menu fragment is added under tag "menu" with replace, so a recreated
                // activity swaps out the restored menu instead of stacking a second one.
                transaction.replace(IdResources.leftMenu, new DrawerMenuFragment(), "menu");
                transaction.commit();
                break;
            case 1:
                this.setContentView(LayoutIds.page_base);
                contentArea = findViewById(IdResources.main_content_area);
                setupToolbar();
                break;
            default:
                this.setContentView(LayoutIds.page_base_drawer);
                break;
        }

        // Same key as onSaveInstanceState; onRestoreInstanceState reads it again later with a
        // default of 0.
        if (savedInstanceState != null) {
            this.selectedDrawerPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
        }
    }


    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.selectedDrawerPosition = savedInstanceState.getInt("selected_navigation_drawer_position", 0);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_navigation_drawer_position", this.selectedDrawerPosition);
    }

    /**
     * toolbar stays null when the layout has no toolbar view, and then no support action bar is
     * set.
     */
    public final void setupToolbar() {
        Toolbar foundToolbar = findViewById(IdResources.toolbar);
        this.toolbar = foundToolbar;
        if (foundToolbar != null) {
            // Throws IllegalStateException when the theme already supplies a window decor action bar
            getDelegate().setSupportActionBar(foundToolbar);
        }
    }

}
