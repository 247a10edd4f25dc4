// Stand-in for Google Play services' task success listener: only the members this app calls.
package v4;

public interface f_2 {
    void o(Object result);
}
