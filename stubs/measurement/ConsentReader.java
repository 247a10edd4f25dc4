// Stand-in for Google Play services measurement's reader of stored consent diagnostics: only the
// members this app calls. Diagnostics older than a day are stale.
package measurement;

public class ConsentReader {
    public final MeasurementApp app;
    public long readAt;

    public ConsentReader(MeasurementApp app) {
        this.app = app;
    }

    public boolean isPresent() {
        return app.preferences.consentDiagnostics.getValue() != null;
    }

    public boolean isStale() {
        return System.currentTimeMillis() - readAt > 86_400_000L;
    }
}
