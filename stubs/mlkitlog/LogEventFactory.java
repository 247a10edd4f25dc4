// Stand-in for ML Kit's log event factory: only the members this app calls.
package mlkitlog;

public interface LogEventFactory {
    androidx.appcompat.widget.b0_2 createBadgeDrawable();
}
