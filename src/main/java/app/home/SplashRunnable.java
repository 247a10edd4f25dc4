/*
 * Task for the splash screen with two actions picked by mode. Mode 0 sets the status text to the
 * ready string. Any other mode opens PAGE_Home with FLAG_ACTIVITY_CLEAR_TOP and finishes the
 * splash activity, so Back does not return to it.
 */
package app.home;

import android.content.Intent;

import my.gov.norlenix.sukmasarawak.PAGE_Home;
import my.gov.norlenix.sukmasarawak.PAGE_SplashScreen;
import my.gov.norlenix.sukmasarawak.R;
import splash.SplashViewApi;

public final class SplashRunnable implements Runnable {
    public final int mode;
    /**
     * Its activity field must be a PAGE_SplashScreen, because it is cast on each run.
     */
    public final SplashViewApi holder;

    public SplashRunnable(SplashViewApi splashViewApi, int mode) {
        this.mode = mode;
        this.holder = splashViewApi;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((PAGE_SplashScreen) this.holder.activity).textView.setText(R.string.SYSTEM_READY);
                return;
            default:
                Intent intent = new Intent();
                SplashViewApi holder = this.holder;
                intent.setClass((PAGE_SplashScreen) holder.activity, PAGE_Home.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((PAGE_SplashScreen) holder.activity).startActivity(intent);
                ((PAGE_SplashScreen) holder.activity).finish();
                return;
        }
    }
}
