// Stand-in for the dependency-injection provider interface of Google's transport runtime: only the
// members this app calls.
package inject;

public interface InstanceProvider {
    Object get();
}
