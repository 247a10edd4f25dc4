// Stand-in for Google Play services' Task listener registration: a listener with the executor it
// runs on, told of the outcome that concerns it.
package asynctasks;

import java.util.concurrent.Executor;

import tasks.TaskFailureListener;
import tasks.TaskSuccessListener;

public class ListenerEntry {
    static final int SUCCESS = 0, FAILURE = 1, CANCEL = 2;
    public final Object lock = new Object();
    public Object listener;
    final Executor executor;
    final int role;

    public ListenerEntry(Executor executor, TaskListener listener) {
        this(executor, listener, CANCEL);
    }

    ListenerEntry(Executor executor, Object listener, int role) {
        this.executor = executor;
        this.listener = listener;
        this.role = role;
    }

    void dispatch(PendingTask task) {
        boolean concerned = role == SUCCESS ? task.isSuccessful()
                : role == FAILURE ? !task.canceled && task.exception != null : task.canceled;
        if (!concerned) {
            return;
        }
        // Play services lets a registration be cancelled, which clears its listener. This stub has
        // no such method, so only setting the public listener to null stops a pending call.
        executor.execute(() -> {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
                if (role == SUCCESS) {
                    ((TaskSuccessListener) listener).onSuccess(task.result);
                } else if (role == FAILURE) {
                    ((TaskFailureListener) listener).onFailure(task.exception);
                } else {
                    ((TaskListener) listener).signal();
                }
            }
        });
    }
}
