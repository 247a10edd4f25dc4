// Stand-in for Google Play services' task completion source: only the members this app calls.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    /** The task this source completes. */
    public final Task task = new Task();
    /** The cancellation token the source was made with, or null. */
    public final Object token;

    public TaskCompletionSource() {
        this(null);
    }

    public TaskCompletionSource(Object token) {
        this.token = token;
        if (token != null) {
            // A canceled token (its task completed) cancels this source's task.
            ((Task) ((app.session.RefreshListener) token).delegate).addOnSuccess(Runnable::run, result -> {
                if (!task.isComplete()) {
                    task.cancel();
                }
            });
        }
    }
}
