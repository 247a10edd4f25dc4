package splash;

import android.app.Activity;

/** The splash screen as the splash thread's steps see it. */
public final class SplashViewApi {
    public final Activity activity;

    /**
     * Holds the activity that the splash steps run against.
     */
    public SplashViewApi(Activity activity) {
        this.activity = activity;
    }
}
