// Stand-in for ML Kit's per-thread queue of tasks run one after another on that thread.
package mlkit.common;

public final class ThreadTaskQueue {
    public static final ThreadLocal pending = new ThreadLocal();
}
