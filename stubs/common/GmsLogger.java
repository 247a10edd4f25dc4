// Stand-in for Google Play services' logger: only the members this app calls.
package common;

import android.util.Log;

public final class GmsLogger {
    /** The log tag. */
    public final String tag;
    /** Prefix put before each message; none here. */
    public final String prefix;

    public GmsLogger(String tag) {
        this.tag = tag;
        this.prefix = null;
    }

    /** Logs an error message. */
    public void error(String message) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, prefix == null ? message : prefix.concat(message));
        }
    }
}
