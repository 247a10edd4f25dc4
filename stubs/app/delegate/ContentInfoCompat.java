// Stand-in for androidx core's ContentInfoCompat (a later core than the served one): only the
// members this app calls.
package app.delegate;

public class ContentInfoCompat {
    /** The platform content it wraps. */
    public final common.ValueWrapper compat;

    public ContentInfoCompat(common.ValueWrapper compat) {
        this.compat = compat;
    }
}
