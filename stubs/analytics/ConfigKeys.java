// Stand-in for Google Play services measurement's config and its keys: only the members this app calls.
package analytics;

import java.util.HashMap;
import java.util.Map;

public class ConfigKeys {
    public static final ConfigKey eesFeature = new ConfigKey("ees", false);
    public final Map<String, Boolean> values = new HashMap<>();

    public boolean isEnabled(String appId, ConfigKey key) {
        Boolean value = values.get(key.name);
        return value != null ? value : key.defaultValue;
    }

    public boolean getBoolean(String appId, ConfigKey key) {
        return isEnabled(appId, key);
    }
}
