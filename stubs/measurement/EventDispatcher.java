// Stand-in for Google Play services measurement's dispatch of requests to its service side: only
// the members this app calls.
package measurement;

public class EventDispatcher {
    public final ServiceHelper helper;

    public EventDispatcher(ServiceHelper helper) {
        this.helper = helper;
    }
}
