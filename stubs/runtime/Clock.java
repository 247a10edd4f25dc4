// Stand-in for Google's transport runtime clock: only the members this app calls.
package runtime;

public interface Clock {
}
