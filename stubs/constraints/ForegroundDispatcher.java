// Stand-in for WorkManager's foreground dispatcher (its own fields are package-private): only the
// members this app calls.
package constraints;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ForegroundDispatcher {
    public final Object lock = new Object();
    public final Map<String, WorkSpec> trackedById = new HashMap<>();
    public final Set<WorkSpec> tracked = new HashSet<>();
    public final WorkConstraintsTracker tracker;

    public ForegroundDispatcher(WorkConstraintsTracker tracker) {
        this.tracker = tracker;
    }
}
