// Stand-in for Google Play services measurement's app-wide holder of its components: only the members this app calls.
package analytics;

public class MeasurementApp {
    public final AnalyticsHelper analytics = new AnalyticsHelper();
    public final AppLogger logger = new AppLogger();
    public final SessionStore session = new SessionStore();
    public final EventLogger eventLogger = new EventLogger();
    public final UploadQueue queue = new UploadQueue();
    public final NameFormatter formatter = new NameFormatter();
    public final ConsentLogger consent = new ConsentLogger();
    public final ConfigKeys config = new ConfigKeys();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureReady(Object component) {
        ensureInitialized(component);
    }

    public static void ensureActive(Object component) {
        ensureInitialized(component);
    }
}
