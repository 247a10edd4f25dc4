// Stand-in for WorkManager's constraint tracker (its state is package-private): only the members
// this app calls.
package trackers;

public class StateTracker {
    public Object currentState;
}
