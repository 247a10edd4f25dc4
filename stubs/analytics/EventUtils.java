// Stand-in for Google Play services measurement's event conversions: only the members this app calls.
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.EditableEvent;
import com.google.android.gms.internal.measurement.EventParamBuilder;
import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzat;

import java.util.HashMap;
import java.util.Map;

public class EventUtils {
    public void setParamValue(EventParamBuilder param, Object value) {
        param.param.value = value;
    }

    public static HashMap<String, Object> toMap(Bundle bundle, boolean nested) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, nested && value instanceof Bundle ? toMap((Bundle) value, true) : value);
        }
        return map;
    }

    public static zzat toEvent(EditableEvent event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : event.params.entrySet()) {
            new EventLogger().putValue(params, entry.getKey(), entry.getValue());
        }
        return new zzat(event.name, new zzar(params), "app", event.time);
    }
}
