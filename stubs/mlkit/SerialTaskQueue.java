// Stand-in for ML Kit's task queue: runs the submitted work one piece at a time, each on its
// executor, in the order submitted.
package mlkit;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();
    private boolean running;

    public void submit(Runnable task, Executor executor) {
        synchronized (this) {
            pending.add(new Object[] {task, executor});
            if (running) {
                return;
            }
            running = true;
        }
        next();
    }

    private void next() {
        Object[] item;
        synchronized (this) {
            item = pending.poll();
            if (item == null) {
                running = false;
                return;
            }
        }
        ((Executor) item[1]).execute(() -> {
            try {
                ((Runnable) item[0]).run();
            } finally {
                next();
            }
        });
    }
}
