// Stand-in for Google Play services measurement's session state: only the members this app calls.
package analytics;

import java.util.concurrent.atomic.AtomicReference;

public class SessionStore {
    public final AtomicReference<String> instanceId = new AtomicReference<>();
    public final java.util.concurrent.atomic.AtomicBoolean sessionPending = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicLong lastSessionTime = new java.util.concurrent.atomic.AtomicLong();
    public final AtomicReference<String> ffrValue = new AtomicReference<>();
    public long sessionTimeoutMillis = 30 * 60 * 1000L;

    /** Whether more than the session timeout has passed since the last session time. */
    public boolean isSessionExpired(long now) {
        return now - lastSessionTime.get() > sessionTimeoutMillis;
    }
}
