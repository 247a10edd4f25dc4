package threads;

import android.app.Activity;

import app.home.SplashRunnable;

import splash.SplashViewApi;

/**
 * The splash screen's wait: sleeps the given seconds, or less when notified (a touch), then shows
 * READY and opens the home page on the main thread.
 */
public final class SplashThread extends Thread {
    public final int seconds;
    public final SplashViewApi view;

    public SplashThread(int seconds, Activity activity) {
        this.seconds = seconds;
        this.view = new SplashViewApi(activity);
    }

    @Override
    public final void run() {
        try {
            synchronized (this) {
                // wait() needs this object's monitor, and a notify on this thread object ends it
                // early. A seconds value of 0 waits until notified.
                wait(seconds * 1000L);
            }
        } catch (InterruptedException e) {
            // When interrupted, the thread returns without showing READY or opening the home page.
            return;
        }
        // Step 0 is posted before step 1, and the main thread runs them in that order.
        view.activity.runOnUiThread(new SplashRunnable(view, 0));
        view.activity.runOnUiThread(new SplashRunnable(view, 1));
    }
}
