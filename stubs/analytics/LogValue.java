// Stand-in for Google Play services measurement's logged value wrapper: only the members this app calls.
package analytics;

public class LogValue {
    private final String value;

    public LogValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
