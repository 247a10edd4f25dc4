// Stand-in for one level of Google Play services measurement's logger: only the members this app
// calls, written to the Android log.
package logging;

import android.util.Log;

public class LogChannel {
    private final int level;

    public LogChannel(int level) {
        this.level = level;
    }

    public void log(String message) {
        Log.println(level, "FA", message);
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logWithValue(Object value, String message) {
        logValue(value, message);
    }

    public void logValues(String message, Object first, Object second) {
        log(message + ": " + first + ", " + second);
    }

    public void logWithValues(String message, Object first, Object second) {
        logValues(message, first, second);
    }

    public void logWithThreeValues(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
