// Stand-in for ML Kit's logging settings: only the members this app calls.
package logging;

public final class LoggingConfig {
    public static int mode;
}
