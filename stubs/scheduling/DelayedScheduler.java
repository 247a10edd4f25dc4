// Stand-in for WorkManager's delayed work tracker of its greedy scheduler: only the members this
// app calls; scheduler is the served Scheduler the delayed work is handed to.
package scheduling;

import androidx.work.impl.Scheduler;

public class DelayedScheduler {
    public static int tagCode;
    public final Scheduler scheduler;

    public DelayedScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
