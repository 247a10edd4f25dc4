/*
 * Phantom reference to a TrackedObject that is enqueued on the given queue once its referent is
 * unreachable; it carries a key set and a no-op cleanup action.
 */
package mlkit.common;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set keys;
    public final Runnable cleanupAction;

    public CleanupReference(TrackedObject referent, ReferenceQueue referenceQueue, Set set) {
        super(referent, referenceQueue);
        this.keys = set;
        this.cleanupAction = NoOpRunnable.INSTANCE;
    }
}
