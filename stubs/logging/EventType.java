// Stand-in for ML Kit's event type: only the members this app calls.
package logging;

public enum EventType {
}
