// Stand-in for Google Play services' OnCanceledListener: only the members this app calls.
package tasks;

public interface TaskCancelListener {
    void signal();
}
