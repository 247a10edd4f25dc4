// Stand-in for an ML Kit value type that mlkit.common.ValueHolder wraps; nothing here reads it.
package z6;

public class a_2 {
}
