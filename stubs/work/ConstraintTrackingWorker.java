// Stand-in for the state WorkManager's ConstraintTrackingWorker keeps package-private (its lock,
// its constraints-unmet flag and its result future), which the app's copy of the worker's
// inner-future listener reads: only the members this app calls.
package work;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
}
