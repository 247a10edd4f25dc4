// Stand-in for the dependency-injection factory interface of Google's transport runtime: only the
// members this app calls.
package factories;

public interface ValueFactory {
    Object get();
}
