// Stand-in for ML Kit's telemetry logger registry: only the members this app calls.
package telemetry;

public class EventLoggers {
    public static EventLogger forLibrary(String library) {
        return new EventLogger(library);
    }
}
