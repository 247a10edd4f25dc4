// Stand-in for Google Play services' Task: finishes once with a result or a failure and hands it to
// the listeners on their executors; only the members this app calls.
package taskapi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception failure;

    public void succeed(Object value) {
        finish(value, null);
    }

    public void fail(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        List<Runnable> waiting;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            failure = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable listener = () -> executor.execute(action);
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    public PendingTask addSuccessListener(Executor executor, v4.f_2 listener) {
        whenDone(executor, () -> {
            if (failure == null) {
                listener.o(result);
            }
        });
        return this;
    }

    public PendingTask addFailureListener(Executor executor, v4.e_2 listener) {
        whenDone(executor, () -> {
            if (failure != null) {
                listener.m(failure);
            }
        });
        return this;
    }
}
