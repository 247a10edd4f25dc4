// Stand-in for WorkManager's constraint controller (its fields are private): only the members this
// app calls. A state is the tracked constraint's value; null or FALSE means it is not met.
package constraints;

import androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback;

import java.util.ArrayList;
import java.util.List;

public class StateObserver {
    public final List<String> workIds = new ArrayList<>();
    public Object currentValue;
    public OnConstraintUpdatedCallback callback;

    public void notifyCallback(OnConstraintUpdatedCallback callback, Object state) {
        if (callback == null || workIds.isEmpty()) {
            return;
        }
        if (state == null || Boolean.FALSE.equals(state)) {
            callback.onConstraintNotMet(workIds);
        } else {
            callback.onConstraintMet(workIds);
        }
    }
}
