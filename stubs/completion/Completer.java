// Stand-in for the Google Play services task completion source an intent service completes: only
// the members this app calls.
package completion;

public class Completer {
    public Object result;
    public boolean done;

    /**
     * Completing twice overwrites; TaskCompletionSource.setResult throws instead.
     */
    public synchronized void complete(Object result) {
        this.result = result;
        done = true;
        notifyAll();
    }
}
