/*
 * Keeps the toolbar's drawer arrow in step with the drawer and refreshes the options menu when the
 * drawer opens or closes. The constructor picks the toggle delegate from the host activity or a
 * fallback and themes the arrow from that delegate's context; BaseDrawerActivity reads the public
 * fields directly to rebuild the indicator after a configuration change.
 */
package app.home;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import drawer.DrawerFallbackDelegate;
import graphics.DrawerArrowDrawable;
import listeners.DrawerListener;

public final class DrawerToggleListener implements DrawerListener {
    public final DrawerArrowDrawable arrowDrawable;
    public final int closeDrawerDescRes;
    public final DrawerLayout drawerLayout;
    public final int openDrawerDescRes;
    public final ActionBarDrawerToggle.Delegate toggleDelegate;
    public final BaseDrawerActivity activity;
    public boolean arrowAnimated;

    public DrawerToggleListener(BaseDrawerActivity activity, Activity hostActivity, DrawerLayout drawerLayout, int openDescRes, int closeDescRes) {
        this.activity = activity;
        this.arrowAnimated = false;
        // AppCompat hosts supply their own drawer toggle delegate; any other host gets
        // DrawerFallbackDelegate.
        if (hostActivity instanceof ActionBarDrawerToggle.DelegateProvider) {
              this.toggleDelegate = ((AppCompatActivity) hostActivity).getDelegate().getDrawerToggleDelegate();
        } else {
              this.toggleDelegate = new DrawerFallbackDelegate(3, hostActivity);
        }
        this.drawerLayout = drawerLayout;
        this.openDrawerDescRes = openDescRes;
        this.closeDrawerDescRes = closeDescRes;
        this.arrowDrawable = new DrawerArrowDrawable(this.toggleDelegate.getActionBarThemedContext());
        this.toggleDelegate.getThemeUpIndicator();
    }

    @Override
    public final void onDrawerOpened(@NonNull View view) {
        this.activity.getDelegate().invalidateOptionsMenu();
    }

    @Override
    public final void onDrawerSlide(float slideOffset) {
        // Offsets are clamped to 0..1 first, so 1.3 becomes 1.0 and flips the arrow, and -0.2
        // becomes 0.0.
        setArrowProgress(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public final void onDrawerClosed(@NonNull View view) {
        this.activity.getDelegate().invalidateOptionsMenu();
    }

    /**
     * Only the end values change flipped: 1.0 sets it and 0.0 clears it, while values in between
     * keep the last side, so the arrow turns one way for a whole slide. invalidateSelf runs only
     * when flipped actually changes.
     */
    public final void setArrowProgress(float value) {
        DrawerArrowDrawable drawerArrowDrawable = this.arrowDrawable;
        if (value == 1.0f) {
            if (!drawerArrowDrawable.flipped) {
                drawerArrowDrawable.flipped = true;
                drawerArrowDrawable.invalidateSelf();
            }
        } else if (value == 0.0f && drawerArrowDrawable.flipped) {
            drawerArrowDrawable.flipped = false;
            drawerArrowDrawable.invalidateSelf();
        }
        drawerArrowDrawable.setProgress(value);
    }
}
