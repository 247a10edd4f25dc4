// Stand-in for Google Play services' OnFailureListener: only the members this app calls.
package tasks;

public interface TaskFailureListener {
    void onFailure(Exception e);
}
