// Stand-in for Google Play services' RuntimeExecutionException: a task's failure rethrown unchecked.
package asynctasks;

public class RuntimeExecutionError extends RuntimeException {
    public RuntimeExecutionError(Throwable cause) {
        super(cause);
    }
}
