package mlkit.common;

/**
 * Immutable single-field holder; the wrapped value is fixed at construction.
 */
public final class ValueHolder {
    public final z6.a_2 value;

    public ValueHolder(z6.a_2 value) {
        this.value = value;
    }
}
