// Stand-in for Google Play services measurement's consent value store: only the members this app calls.
package analytics;

public class ConsentLogger {
    public String storedValue;

    // Components here are ready once built.
    public void checkReady() {
    }
}
