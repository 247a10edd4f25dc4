// Stand-in for ML Kit's language tag formatter: only the members this app calls.
package formatting;

public final class TagFormatter {
}
