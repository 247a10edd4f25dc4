// Stand-in for Google Play services measurement's config key: only the members this app calls.
package analytics;

public class ConfigKey {
    public final String name;
    public final boolean defaultValue;

    public ConfigKey(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
