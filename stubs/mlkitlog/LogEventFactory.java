// Stand-in for ML Kit's log event factory: only the members this app calls.
package mlkitlog;

public interface LogEventFactory {
    mlkitlog.EventLogRequest createLogRequest();
}
