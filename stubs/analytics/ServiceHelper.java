// Stand-in for Google Play services measurement's upload controller: only the members this app calls.
package analytics;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.time.Clock;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceHelper {
    public final MeasurementApp app;
    public final EventStorage storage;
    public final ConfigStore configStore;
    public final EventUtils eventUtils = new EventUtils();
    public final List<zzat> events = new ArrayList<>();
    public final Set<Object> properties = new HashSet<>();

    public ServiceHelper(MeasurementApp app) {
        this.app = app;
        storage = new EventStorage(this);
        configStore = new ConfigStore(app);
    }

    public static void checkInitialized(Object component) {
        MeasurementApp.ensureInitialized(component);
    }

    // Components here are ready once built.
    public void prepare() {
    }

    public AppLogger logger() {
        return app.logger;
    }

    public ConfigKeys config() {
        return app.config;
    }

    public Clock clock() {
        return Clock.systemUTC();
    }

    public EventLogger eventLogger() {
        return app.eventLogger;
    }

    public synchronized void handleEvent(zzat event, String appId) {
        events.add(event);
    }

    public synchronized void setUserProperty(zzkq property, zzp app) {
        properties.add(property);
    }

    public synchronized void clearUserProperty(zzkq property, zzp app) {
        properties.remove(property);
    }

    public synchronized void setConditionalProperty(zzab property, zzp app) {
        properties.add(property);
    }

    public synchronized void clearConditionalProperty(zzab property, zzp app) {
        properties.remove(property);
    }
}
