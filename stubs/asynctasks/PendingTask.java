// Stand-in for Google Play services' Task (com.google.android.gms.tasks): the result of
// asynchronous work, completed once, with listeners run on their executors when it completes.
package asynctasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import tasks.TaskFailureListener;
import tasks.TaskSuccessListener;

public class PendingTask {
    public final Object lock = new Object();
    /** Listeners waiting for completion; flushIfComplete hands them the outcome. */
    public final Queue<ListenerEntry> listenerQueue = new ConcurrentLinkedQueue<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public PendingTask addOnSuccess(Executor executor, TaskSuccessListener listener) {
        listenerQueue.add(new ListenerEntry(executor, listener, ListenerEntry.SUCCESS));
        flushIfComplete();
        return this;
    }

    public PendingTask addOnFailure(Executor executor, TaskFailureListener listener) {
        listenerQueue.add(new ListenerEntry(executor, listener, ListenerEntry.FAILURE));
        flushIfComplete();
        return this;
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception e) {
        finish(null, e, false);
    }

    public void setCanceled() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception e, boolean cancel) {
        synchronized (lock) {
            if (complete) {
                // Here a second completion throws, and that includes setCanceled. Play services'
                // internal cancel instead returns false on a task that is already complete.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
        }
        flushIfComplete();
    }

    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        ListenerEntry entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.dispatch(this);
        }
    }
}
