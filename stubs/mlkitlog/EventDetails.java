// Stand-in for ML Kit's logged scanner options: only the members this app calls.
package mlkitlog;

public class EventDetails {
    /** The options the builder held. */
    public final Object options;

    public EventDetails(common.ValueWrapper builder) {
        this.options = builder.value;
    }
}
