// Stand-in for Google Play services measurement's event logging interface (and an ML Kit value's
// getters): only the members this app calls.
package app.session;

import android.os.Bundle;

public interface LogSink {
    void logEvent(String name, Bundle params);

    int getCode();

    String getName();

    int getFlags();
}
