// Stand-in for appcompat's menu hover listener, which holds its popup: only the members this app calls.
package helpers;

public final class Holder {
    public final Object owner;

    public Holder(Object owner) {
        this.owner = owner;
    }
}
