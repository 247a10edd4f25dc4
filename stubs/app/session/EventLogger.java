// Stand-in for ML Kit's event logger: only the members this app calls.
package app.session;

import mlkitlog.EventLogRequest;

import java.util.Optional;

import logging.TagList;

public final class EventLogger {
    // Language tags of the system locales, built once per process.
    public static TagList cachedLanguages;
    public final String appName;
    public final String packageName;
    public final Optional versionOverride;
    public final VersionSource versionSource;
    public final Transport transport;

    public EventLogger(String appName, String packageName, Optional versionOverride,
                       VersionSource versionSource, Transport transport) {
        this.appName = appName;
        this.packageName = packageName;
        this.versionOverride = versionOverride;
        this.versionSource = versionSource;
        this.transport = transport;
    }

    public interface VersionSource {
        String load();
    }

    public interface Transport {
        void send(EventLogRequest request);
    }
}
