// Stand-in for Google Play services measurement's session config keys: only the members this app
// calls.
package app.session;

import analytics.ConfigKey;

public final class ConfigKeys {
    public static final ConfigKey SESSION_START_AIB = new ConfigKey("session_start_aib", false);
    public static final ConfigKey SESSION_START_FFR = new ConfigKey("session_start_ffr", false);
}
