// Stand-in for Google Play services measurement's event utilities (values, replies, event building): only the members this app calls.
package analytics;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzat;

public class EventLogger {
    public void sendResult(String result, BundleReceiver receiver) {
        Bundle reply = new Bundle();
        reply.putString("r", result);
        try {
            receiver.a(reply);
        } catch (RemoteException e) {
            Log.w("FA", "Error returning string value to wrapper", e);
        }
    }

    public Object normalizeValue(Object value, String name) {
        return value instanceof String || value instanceof Number || value instanceof Boolean ? value : null;
    }

    public void putValue(Bundle bundle, String name, Object value) {
        if (value instanceof Boolean) {
            bundle.putBoolean(name, (Boolean) value);
        } else if (value instanceof Double || value instanceof Float) {
            bundle.putDouble(name, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            bundle.putLong(name, ((Number) value).longValue());
        } else {
            bundle.putString(name, String.valueOf(value));
        }
    }

    public zzat createEvent(String appId, String name, Bundle params, String origin, long time, boolean checkName) {
        return new zzat(name, new zzar(params == null ? new Bundle() : new Bundle(params)), origin, time);
    }
}
