// Stand-in for ML Kit's executor of a model resource's task: runs the work on the given executor,
// and settles the task when that executor refuses it.
package mlkit;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.delegate.MenuItemClickListener;
import app.session.RefreshListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

public final class ModelTaskExecutor implements Executor {
    public final Executor executor;
    public final RefreshListener token;
    public final MenuItemClickListener cancellation;
    public final TaskCompletionSource source;

    public ModelTaskExecutor(Executor executor, RefreshListener token, MenuItemClickListener cancellation, TaskCompletionSource source) {
        this.executor = executor;
        this.token = token;
        this.cancellation = cancellation;
        this.source = source;
    }

    @Override
    public void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            if (((Task) token.delegate).isComplete()) {
                cancellation.completeTask();
            } else {
                source.task.setException(e);
            }
        }
    }
}
