// Stand-in for Play Core's task success listener (com.google.android.play.core.tasks.OnSuccessListener):
// only the members this app calls.
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
