// Stand-in for Google Play services measurement's service-side controller: only the members this
// app calls. It keeps the apps it knows and their conditional user properties.
package measurement;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceHelper extends Component {
    public List<Runnable> pendingTasks;
    public final Map<String, zzp> apps = new HashMap<>();
    public final Map<String, zzab> properties = new HashMap<>();

    public ServiceHelper(MeasurementApp app) {
        super(app);
    }

    public void ensureInitialized() {
        checkInitialized();
    }

    public WorkerScheduler getScheduler() {
        return app.scheduler;
    }

    public void processPendingTasks() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    public zzp findAppInfo(String appId) {
        return apps.get(appId);
    }

    public void storeProperty(zzab property, zzp app) {
        properties.put(app.appId, property);
    }

    public void clearProperty(zzab property, zzp app) {
        properties.remove(app.appId);
    }
}
