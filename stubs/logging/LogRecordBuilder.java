// Stand-in for ML Kit's telemetry record builder: only the members this app calls.
package logging;

public class LogRecordBuilder {
    public final int kind;
    public Object options;

    public LogRecordBuilder(int kind) {
        this.kind = kind;
    }
}
