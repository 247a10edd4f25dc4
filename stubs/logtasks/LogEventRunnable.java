// Stand-in for ML Kit's telemetry logging job: hands one event to its logger.
package logtasks;

import mlkitlog.EventLogRequest;

import telemetry.EventLogger;
import telemetry.EventName;

public class LogEventRunnable implements Runnable {
    private final EventLogger logger;
    private final EventLogRequest event;
    private final EventName name;
    private final String key;

    public LogEventRunnable(EventLogger logger, EventLogRequest event, EventName name, String key) {
        this.logger = logger;
        this.event = event;
        this.name = name;
        this.key = key;
    }

    @Override
    public void run() {
        logger.log(event, name, key);
    }
}
