// Stand-in for Google Play services measurement's delayed task: scheduledAt is when it was
// scheduled, 0 when it is not; execute runs its action.
package measurement;

public class ScheduledTask {
    public volatile long scheduledAt;
    private final Runnable action;

    public ScheduledTask(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }

    public void cancel() {
        scheduledAt = 0L;
    }
}
