// Stand-in for Google Play services' precondition checks: only the members this app calls.
package o3;

public final class t_2 {
    /** Fails with NullPointerException on null, else returns the reference. */
    public static Object h(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Fails with IllegalStateException carrying the message when the state is false. */
    public static void j(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** Fails with IllegalStateException when the state is false. */
    public static void k(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
