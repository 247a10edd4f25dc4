// Stand-in for ML Kit's run of a model resource's task: loads the resource once, calls the work
// and settles the task with its result, unless the token was canceled first.
package mlkit;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.delegate.MenuItemClickListener;
import app.session.RefreshListener;
import mlkit.common.MapCollection;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

public final class ModelTaskRun implements Runnable {
    public final MapCollection resource;
    public final RefreshListener token;
    public final MenuItemClickListener cancellation;
    public final Callable callable;
    public final TaskCompletionSource source;

    public ModelTaskRun(MapCollection resource, RefreshListener token, MenuItemClickListener cancellation,
               Callable callable, TaskCompletionSource source) {
        this.resource = resource;
        this.token = token;
        this.cancellation = cancellation;
        this.callable = callable;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            if (!canceled()) {
                AtomicBoolean loaded = (AtomicBoolean) resource.busy;
                if (!loaded.get()) {
                    resource.acquire();
                    loaded.set(true);
                }
            }
            if (!canceled()) {
                Object result = callable.call();
                if (!canceled()) {
                    source.task.setResult(result);
                }
            }
        } catch (Exception e) {
            source.task.setException(e);
        }
    }

    private boolean canceled() {
        if (((Task) token.delegate).isComplete()) {
            cancellation.completeTask();
            return true;
        }
        return false;
    }
}
