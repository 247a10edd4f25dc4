// Stand-in for a serial executor of the Play services libraries: runs its queued tasks one after
// another on the given executor; only the members this app calls.
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialRunner {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
