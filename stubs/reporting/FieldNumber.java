// Stand-in for an encoder's field number: only the members this app calls.
package reporting;

public final class FieldNumber {
    public final int number;

    public FieldNumber(int number) {
        this.number = number;
    }
}
