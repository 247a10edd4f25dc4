// Stand-in for ML Kit's vision logging settings: only the members this app calls.
package reporting;

public final class ReportingConfig {
    public static int mode;
}
