// Stand-in for a request of Google Play services' messenger client (used by Cloud Messaging): its
// id, what it asks, and the task its answer completes.
package messaging;

import android.os.Bundle;

import asynctasks.TaskCallbacks;
import errors.RequestException;

public class PendingRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final TaskCallbacks result = new TaskCallbacks();

    public PendingRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    public void deliverError(RequestException e) {
        result.source.setException(e);
    }
}
