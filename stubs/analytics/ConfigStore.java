// Stand-in for Google Play services measurement's per-app config store: only the members this app calls.
package analytics;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public final MeasurementApp app;
    public final Cache eesCache = new Cache();

    public ConfigStore(MeasurementApp app) {
        this.app = app;
    }

    public boolean hasEesConfig(String appId) {
        return eesCache.lookup(appId) != null;
    }

    public static class Cache {
        public final Map<String, Object> map = new HashMap<>();

        public synchronized Object lookup(String key) {
            return map.get(key);
        }
    }
}
