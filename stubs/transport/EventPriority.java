// Stand-in for Google's transport event priority: only the members this app calls.
package transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
