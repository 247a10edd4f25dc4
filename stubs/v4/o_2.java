// Stand-in for Google Play services' task: the result of asynchronous work.
package v4;

// The task is asynctasks.PendingTask (through taskapi.PendingTask); this name adds the members
// callers use under it.
public class o_2 extends taskapi.PendingTask {
    public o_2() {
    }

    /** Whether the task has completed. */
    public boolean h() {
        synchronized (lock) {
            return complete;
        }
    }

    /** Completes the task as canceled. */
    public void l() {
        setCanceled();
    }
}
