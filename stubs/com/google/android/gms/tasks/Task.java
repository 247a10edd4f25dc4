// Stand-in for Google Play services' task: the result of asynchronous work.
package com.google.android.gms.tasks;

// The task is asynctasks.PendingTask (through taskapi.PendingTask); this name adds the members
// callers use under it.
public class Task extends taskapi.PendingTask {
    public Task() {
    }

    /** Whether the task has completed. */
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /** Completes the task as canceled. */
    public void cancel() {
        setCanceled();
    }
}
