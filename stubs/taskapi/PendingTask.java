// Stand-in for Google Play services' Task under the name the QR scanner uses: the same task as
// asynctasks.PendingTask (v4.o_2 extends this), with the members the scanner calls.
package taskapi;

import java.util.concurrent.Executor;

public class PendingTask extends asynctasks.PendingTask {
    public void fail(Exception error) {
        setException(error);
    }

    public PendingTask addSuccessListener(Executor executor, v4.f_2 listener) {
        addOnSuccess(executor, listener::o);
        return this;
    }

    public PendingTask addFailureListener(Executor executor, v4.e_2 listener) {
        addOnFailure(executor, listener::m);
        return this;
    }
}
