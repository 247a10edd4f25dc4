// Stand-in for an ML Kit value type that mlkit.common.ValueHolder wraps; nothing here reads it.
package mlkit.common;

public class WrappedValue {
}
