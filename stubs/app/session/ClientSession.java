// Stand-in for Google Play services measurement's client side: only the members this app calls,
// writing the events and properties to the Android log.
package app.session;

import android.os.Bundle;
import android.util.Log;

public class ClientSession {
    public void logEventInternal(String origin, String name, Bundle params, boolean fromApp,
                                 boolean checkName, long timestamp) {
        Log.v("FA", "Event " + origin + " " + name + " " + params + " at " + timestamp);
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        logEventInternal(origin, name, params, true, true, timestamp);
    }

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        Log.v("FA", "User property " + origin + " " + name + " = " + value + " at " + timestamp);
    }
}
