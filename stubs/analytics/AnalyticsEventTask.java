// Stand-in for Google Play services measurement's service task that logs error events: only the members this app calls.
package analytics;

public class AnalyticsEventTask {
    public ServiceHelper helper;
}
