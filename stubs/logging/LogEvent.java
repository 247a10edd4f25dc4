// Stand-in for ML Kit's logged event details: only the members this app calls.
package logging;

import java.util.List;

public final class LogEvent {
    public String appName;
    public String packageName;
    public List languages;
    public Boolean active;
    public String modelVersion;
    public String instanceId;
    public String version;
    public Integer apiVersion;
}
