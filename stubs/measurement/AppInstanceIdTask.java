// Stand-in for Google Play services measurement's client of its service: only the members this app
// calls. No measurement service runs here; requests wait for one.
package measurement;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class AppInstanceIdTask extends Component {
    public AppInstanceIdService service;
    public final List<Runnable> pending = new ArrayList<>();
    public long lastActivity;

    public AppInstanceIdTask(MeasurementApp app) {
        super(app);
    }

    public static void handleServiceDisconnected(AppInstanceIdTask client, ComponentName name) {
        client.checkOnWorkerThread();
        if (client.service != null) {
            client.service = null;
            client.app.logger.verbose.logValue(name, "Disconnected from device MeasurementService");
        }
    }

    @Override
    public void activate() {
        super.activate();
        initialize();
    }

    public void runOnService(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            // Queued without limit, starting no connection; the real client caps this queue at
            // 1,000 and connects.
            pending.add(task);
        }
    }

    /** A waiter on the reference is woken once a service is there to answer. */
    public void fetchAppInstanceId(AtomicReference<String> result) {
        runOnService(() -> {
            synchronized (result) {
                result.notifyAll();
            }
        });
    }

    public zzp getAppInfo(boolean withExtras) {
        zzp info = new zzp();
        info.appId = app.getAppIdentity().getPackageName();
        return info;
    }

    public void resetLocalState() {
        app.getLocalData().reset();
    }

    public void disconnect() {
        service = null;
        pending.clear();
    }

    public void resetIdleTimer() {
        lastActivity = System.currentTimeMillis();
    }
}
