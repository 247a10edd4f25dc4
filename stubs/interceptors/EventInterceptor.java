// Stand-in for Google Play services measurement's EventInterceptor: only the members this app calls.
package interceptors;

public interface EventInterceptor {
}
