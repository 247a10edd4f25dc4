// Stand-in for WorkManager's internal Logger: only the members this app calls. Like the library's
// default level, it writes no debug messages.
package worklog;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug() {
    }

    /**
     * Writes nothing, unlike WorkManager's logger, which writes info messages at its default
     * level.
     */
    public void info(Throwable cause) {
    }

    public void error() {
        android.util.Log.e("WM", "Work error");
    }

    public void errorWithCause(Throwable cause) {
        android.util.Log.e("WM", "Work error", cause);
    }
}
