// Stand-in for Google Play services' OnSuccessListener: only the members this app calls.
package tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
