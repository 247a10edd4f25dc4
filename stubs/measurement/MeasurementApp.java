// Stand-in for Google Play services measurement's app-wide holder of its components: only the
// members this app calls.
package measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementApp implements ComponentHost {
    public final Context context;
    public final long startTime;
    public String appIdOverride;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final AnalyticsConfig config = new AnalyticsConfig(this);
    public int expectedComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public final MeasurementUtils utils = new MeasurementUtils(this);
    public final MeasurementPrefs preferences = new MeasurementPrefs(this);
    public final SessionStore sessionStore = new SessionStore(this);
    public final EngagementTracker sessionTracker = new EngagementTracker();
    public EnvironmentInfo environmentInfo;
    public AppIdentity appIdentity;
    public LocalStorage localStorage;
    public AppInstanceIdTask serviceClient;
    public boolean initialized;

    /**
     * Only utilities, preferences and session state are activated here, unlike the Play services
     * app, which builds its components itself; environmentInfo, appIdentity, localStorage and
     * serviceClient stay null and initialized stays false until something outside sets them.
     */
    public MeasurementApp(Context context, long startTime) {
        this.context = context;
        this.startTime = startTime;
        utils.activate();
        preferences.activate();
        sessionStore.activate();
        sessionStore.initialize();
    }

    public static void checkService(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponent(Object component) {
        checkService(component);
    }

    public static void checkStore(Object component) {
        checkService(component);
    }

    public void markComponentInitialized() {
        initializedComponents.incrementAndGet();
    }

    @Override
    public void ensureReady() {
        if (!initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    @Override
    public WorkerScheduler getScheduler() {
        return scheduler;
    }

    public AppIdentity getAppIdentity() {
        return appIdentity;
    }

    public LocalStorage getLocalData() {
        return localStorage;
    }

    public AppInstanceIdTask getServiceClient() {
        return serviceClient;
    }

    /** Uploading needs the network permissions and the measurement receiver and service. */
    public boolean canUpload() {
        return utils.hasPermission("android.permission.INTERNET")
                && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceEnabled(context);
    }

    public boolean isEnabled() {
        // Only the stored measurement_enabled preference decides here, defaulting to true;
        // Firebase Analytics also honours the firebase_analytics_collection_enabled and
        // firebase_analytics_collection_deactivated manifest settings, which this stub ignores.
        return preferences.getPreferences().getBoolean("measurement_enabled", true);
    }
}
