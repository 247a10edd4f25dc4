/*
 * Immutable pairing of a runnable with the executor it is meant to run on; the constructor takes
 * the runnable first.
 */
package mlkit.common;

import java.util.concurrent.Executor;

public final class ExecutorRunnable {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorRunnable(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
