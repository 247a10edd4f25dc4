// Stand-in for Google Play services' Task under the name the QR scanner uses: the same task as
// asynctasks.PendingTask (com.google.android.gms.tasks.Task extends this), with the members the scanner calls.
package taskapi;

import java.util.concurrent.Executor;

public class PendingTask extends asynctasks.PendingTask {
    public void fail(Exception error) {
        setException(error);
    }

    public PendingTask addSuccessListener(Executor executor, com.google.android.gms.tasks.OnSuccessListener listener) {
        addOnSuccess(executor, listener::onSuccess);
        return this;
    }

    public PendingTask addFailureListener(Executor executor, com.google.android.gms.tasks.OnFailureListener listener) {
        addOnFailure(executor, listener::onFailure);
        return this;
    }
}
