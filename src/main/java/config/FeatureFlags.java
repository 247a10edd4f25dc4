package config;

import android.net.Uri;

import my.gov.norlenix.sukmasarawak.SYSTEM_Global;

/** The app's switches, and the form body that registers the notification token. */
public final class FeatureFlags {
    /** On: the pages show no drawer button. */
    public static boolean enabled;
    public static boolean isTablet;
    public static boolean statusBarTinted;
    /** On: a drawer menu choice leaves the drawer open. */
    public static boolean align_bottom;

    /**
     * Both values are URL-encoded, so an & or = in a token or passcode can't split the form
     * fields. A missing preference gives an empty value.
     */
    public static String getFlag() {
        return "__BS_NOTIFICATION_TOKEN__=" + Uri.encode(SYSTEM_Global.preferences.getString("notification_token", ""))
                + "&passcode=" + Uri.encode(SYSTEM_Global.preferences.getString("passcode", ""));
    }
}
