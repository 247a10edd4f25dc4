// Stand-in for a Firebase component registry: only the members this app calls.
package registry;

public class ComponentRegistry {
}
