// Stand-in for a holder that wraps one value, a font callback, a platform ContentInfo or a log
// options builder: only the members this app calls.
package common;

public class ValueWrapper {
    public final int kind;
    public Object value;

    public ValueWrapper(int kind) {
        this.kind = kind;
    }

    public ValueWrapper(Object wrapped) {
        this.kind = 0;
        this.value = wrapped;
    }
}
