// Stand-in for an obfuscated appcompat helper that casts its argument to a type no object here
// has, so it fails as that cast would (null passes, as in a cast).
package androidx.appcompat.app;

public final class p0_2 {
    public static void q(Object object) {
        if (object != null) {
            throw new ClassCastException(object.getClass().getName());
        }
    }
}
