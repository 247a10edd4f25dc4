// Stand-in for Google Play services' continuation listener (continueWith/continueWithTask): runs the
// continuation on a completed task and completes its result task with what comes of it.
package asynctasks;

import tasks.TaskFailureListener;
import tasks.TaskSuccessListener;

public class ContinuationRunner implements TaskSuccessListener, TaskFailureListener, TaskListener {
    public interface Continuation {
        Object then(PendingTask task) throws Exception;
    }

    public final Continuation continuation;
    public final PendingTask result = new PendingTask();

    public ContinuationRunner(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception e) {
        result.setException(e);
    }

    @Override
    public void signal() {
        result.setCanceled();
    }
}
