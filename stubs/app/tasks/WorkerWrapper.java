// Stand-in for WorkManager's worker wrapper (its own fields are package-private): only the members
// the dispatch classes call.
package app.tasks;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkerWrapper {
    public static int logTag;
    public WorkSpec workSpec;
    public ListenableWorker worker;
    public ListenableFuture<ListenableWorker.Result> innerFuture;

    public ListenableWorker.Result result;
    public boolean finished;

    public void onWorkFinished() {
        finished = true;
    }
}
