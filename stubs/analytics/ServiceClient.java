// Stand-in for Google Play services measurement's client of its service: only the members this
// app calls. No service runs here, so tasks wait for one that is never bound.
package analytics;

import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;

public final class ServiceClient {
    public final Object host;
    public MeasurementService service;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public ServiceClient(Object host) {
        this.host = host;
    }

    public void verifyThread() {
    }

    public void verifyReady() {
    }

    public zzp buildAppInfo(boolean withExtras) {
        zzp appInfo = new zzp();
        appInfo.appId = ((AnalyticsHost) host).context.getPackageName();
        return appInfo;
    }

    public void runOnService(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void afterServiceCall() {
    }
}
