// Stand-in for Google Play services' task completion source: only the members this app calls.
package v4;

public class h_2 {
    /** The task this source completes. */
    public final o_2 a = new o_2();
    /** The cancellation token the source was made with, or null. */
    public final Object token;

    public h_2() {
        this(null);
    }

    public h_2(Object token) {
        this.token = token;
        if (token != null) {
            // A canceled token (its task completed) cancels this source's task.
            ((o_2) ((app.session.RefreshListener) token).delegate).addOnSuccess(Runnable::run, result -> {
                if (!a.h()) {
                    a.l();
                }
            });
        }
    }
}
