// Stand-in for Google Play services' OnCompleteListener: only the members this app calls.
package asynctasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
