// Stand-in for a Google Play services measurement component that belongs to the measurement root:
// only the members this app calls.
package app.session;

public class SessionHolder {
    /** The SessionRoot it belongs to. */
    public final Object root;

    public SessionHolder(Object root) {
        this.root = root;
    }

    /** Measurement runs its components on one worker thread; the stand-in has no such thread. */
    public void checkThread() {
    }

    public void checkInitialized() {
        if (root == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
