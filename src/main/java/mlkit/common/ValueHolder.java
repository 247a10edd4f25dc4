/*
 * Immutable holder for a single WrappedValue, passed around as one object.
 */
package mlkit.common;

public final class ValueHolder {
    public final mlkit.common.WrappedValue value;

    public ValueHolder(mlkit.common.WrappedValue value) {
        this.value = value;
    }
}
