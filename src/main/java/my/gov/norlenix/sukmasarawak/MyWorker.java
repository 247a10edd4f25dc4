/*
 * Background job that WorkManager runs for each data-carrying push message; doWork reports success
 * at once without doing anything.
 */
package my.gov.norlenix.sukmasarawak;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) { super(context, workerParams); }
    @NonNull
    @Override
    public Result doWork() { return Result.success(); }

}
