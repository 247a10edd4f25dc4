// Stand-in for Google Play services measurement's holder of its components: only the members
// this app calls.
package analytics;

import android.content.Context;

public final class AnalyticsHost {
    public final Context context;
    public final AnalyticsLog log = new AnalyticsLog();
    public final AnalyticsUtils utils = new AnalyticsUtils(this);
    private final ServiceClient serviceClient = new ServiceClient(this);
    public measurement.SessionStore sessionStore;

    public AnalyticsHost(Context context) {
        this.context = context;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(AnalyticsLog log) {
        checkComponent(log);
    }
}
