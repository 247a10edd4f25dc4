/*
 * ThreadFactory decorator that gives the delegate a mode-1 TaskRunnable around each runnable, so
 * each created thread starts with an empty pending deque before running its work.
 */
package mlkit.common;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public WrappingThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskRunnable taskRunnable = new TaskRunnable(1, runnable);
        return this.delegate.newThread(taskRunnable);
    }
}
