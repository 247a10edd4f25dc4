// Stand-in for two small Play services holders the app names alike: the running-thread slot of a
// sequential executor (runningThread, runNext) and a stored string setting (getValue, setValue).
package holders;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class StateHolder {
    public final AtomicReference<Thread> runningThread = new AtomicReference<>();
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public Executor executor;
    private String value;

    public void runNext() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
        }
        if (next != null) {
            executor.execute(next);
        }
    }

    public synchronized String getValue() {
        return value;
    }

    public synchronized void setValue(String value) {
        this.value = value;
    }
}
