// Stand-in for Google Play services' TaskCompletionSource: the side that completes a task (source).
package asynctasks;

public class TaskCallbacks {
    public final PendingTask source;

    public TaskCallbacks() {
        this(new PendingTask());
    }

    public TaskCallbacks(PendingTask source) {
        this.source = source;
    }

    public void deliver(Object value) {
        source.setResult(value);
    }
}
