// Stand-in for the stub side of Google Play services' IAccountAccessor: only the members this app calls.
package common;

public final class AccessorStub {
    public static int stubVersion;
}
