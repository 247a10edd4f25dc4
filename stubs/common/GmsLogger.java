// Stand-in for Google Play services' logger: only the members this app calls.
package common;

import android.util.Log;

public final class GmsLogger {
    /** The log tag. */
    public final String b;
    /** Prefix put before each message; none here. */
    public final String c;

    public GmsLogger(String tag) {
        this.b = tag;
        this.c = null;
    }

    /** Logs an error message. */
    public void b(String message) {
        if (Log.isLoggable(b, Log.ERROR)) {
            Log.e(b, c == null ? message : c.concat(message));
        }
    }
}
