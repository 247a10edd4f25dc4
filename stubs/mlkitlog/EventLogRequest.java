// Stand-in for ML Kit's log request (an event builder and the event sent): only the members this
// app calls.
package mlkitlog;

public final class EventLogRequest {
    public final Object builder;
    public final int type;
    public Object event;

    public EventLogRequest(Object builder, int type) {
        this.builder = builder;
        this.type = type;
    }
}
