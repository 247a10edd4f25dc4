// Stand-in for Google Play services measurement's engagement tracker: only the members this app
// calls; timer marks when engagement last ended.
package measurement;

public class EngagementTracker {
    public long lastEngagementEnd;
    public final ScheduledTask timer = new ScheduledTask(() -> lastEngagementEnd = System.currentTimeMillis());
}
