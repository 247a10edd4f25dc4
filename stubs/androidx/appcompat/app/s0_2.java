// Stand-in for an obfuscated holder (here under an androidx name) that wraps one value, a font
// callback, a platform ContentInfo or a log options builder: only the members this app calls.
package androidx.appcompat.app;

public class s0_2 {
    public final int kind;
    public Object r;

    public s0_2(int kind) {
        this.kind = kind;
    }

    public s0_2(Object wrapped) {
        this.kind = 0;
        this.r = wrapped;
    }
}
