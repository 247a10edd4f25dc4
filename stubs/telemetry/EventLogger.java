// Stand-in for ML Kit's telemetry logger of one library: the events go nowhere here (there is no
// telemetry service to send them to); only the members this app calls.
package telemetry;

public class EventLogger {
    private final String library;

    public EventLogger(String library) {
        this.library = library;
    }

    public String getKey() {
        return library;
    }

    public void log(Object event, EventName name, String key) {
    }
}
