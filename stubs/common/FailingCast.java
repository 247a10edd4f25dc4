// Stand-in for an appcompat helper that casts its argument to a type no object here has, so it
// fails as that cast would (null passes, as in a cast).
package common;

public final class FailingCast {
    public static void cast(Object object) {
        if (object != null) {
            throw new ClassCastException(object.getClass().getName());
        }
    }
}
