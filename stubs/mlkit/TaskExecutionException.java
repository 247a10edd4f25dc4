// Stand-in for ML Kit's MlKitException: only the members this app calls.
package mlkit;

public class TaskExecutionException extends Exception {
    /**
     * Unlike MlKitException, which also takes an error code, this stub keeps only a message and a
     * cause.
     */
    public TaskExecutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
