// Stand-in for Google Play services measurement's job service: only the members this app calls.
package analytics;

import android.app.job.JobParameters;

public interface JobService {
    void onJobFinished(JobParameters params);
}
