// Stand-in for Google Play services' task failure listener: only the members this app calls.
package v4;

public interface e_2 {
    void m(Exception exception);
}
