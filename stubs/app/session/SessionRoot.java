// Stand-in for Google Play services measurement's root of components: only the members this app
// calls.
package app.session;

import analytics.AppLogger;
import analytics.SessionStore;

public class SessionRoot {
    public final SessionStore store = new SessionStore();
    public final AppLogger logger = new AppLogger();
    public final ClientSession client = new ClientSession();
    public final analytics.ConfigKeys config = new analytics.ConfigKeys();
    /**
     * Starts true and changes only when assigned. The measurement library works out whether
     * collection is enabled from the app's settings and consent.
     */
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public static void checkStore(Object store) {
        checkCreated(store);
    }

    public static void checkLogger(Object logger) {
        checkCreated(logger);
    }

    public static void checkClient(Object client) {
        checkCreated(client);
    }

    private static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
