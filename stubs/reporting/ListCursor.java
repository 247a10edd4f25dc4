// Stand-in for ML Kit's bundled immutable list's iterator: only the members this app calls.
package reporting;

public final class ListCursor {
}
