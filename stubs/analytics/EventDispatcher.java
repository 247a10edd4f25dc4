// Stand-in for Google Play services measurement's event dispatch of its service: only the members this app calls.
package analytics;

import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzp;

public class EventDispatcher {
    public final ServiceHelper helper;

    public EventDispatcher(ServiceHelper helper) {
        this.helper = helper;
    }

    public void dispatchEvent(zzat event, zzp app) {
        helper.handleEvent(event, app.appId);
    }
}
