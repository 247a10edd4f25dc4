// Stand-in for androidx core's ContentInfoCompat (a later core than the served one): only the
// members this app calls.
package app.delegate;

public class ViewClickListener {
    /** The platform content it wraps. */
    public final androidx.appcompat.app.s0_2 compat;

    public ViewClickListener(androidx.appcompat.app.s0_2 compat) {
        this.compat = compat;
    }
}
