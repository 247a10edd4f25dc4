/*
 * Runnable whose mode picks one of three jobs. Mode 1 gives a new thread an empty pending deque
 * before running its payload. Mode 0 runs payloads through that deque so nested submissions run
 * after the current one. Any other mode releases a MapCollection and clears the model caches.
 */
package mlkit.common;

import mlkit.ModelInfoCache;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import util.Checks;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object payload;

    public TaskRunnable(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public void run() {

        switch (mode) {
            case 0:
                Deque<Runnable> runnables = (Deque<Runnable>) ThreadTaskQueue.pending.get();
                Checks.checkNotNull(runnables);
                Runnable runnable = (Runnable) payload;

                // If A is running and enqueues B, B is added behind A and this inner call returns;
                // the outer loop then removes A, peeks B and runs it, so nested work runs in order
                // without deepening the stack.
                runnables.add(runnable);

                // Only the outermost call drains the queue; nested calls just enqueue.
                if (runnables.size() <= 1) {
                    do {
                        runnable.run();
                        runnables.removeFirst();
                        runnable = runnables.peekFirst();
                    } while (runnable != null);
                }

                return;
            case 1:
                ThreadTaskQueue.pending.set(new ArrayDeque<Runnable>());
                Runnable task = (Runnable) this.payload;
                task.run();
                return;
            default:

                // The count must stay non-negative; the last release calls finish and clears the
                // busy flag, while both caches are cleared on every release.
                MapCollection mapCollection = (MapCollection) payload;

                int numberOfThreads = ((AtomicInteger) mapCollection.activeCount).decrementAndGet();
                Checks.checkState(numberOfThreads >= 0);
                if (numberOfThreads == 0) {
                    mapCollection.finish();
                    ((AtomicBoolean) mapCollection.busy).set(false);
                }

                mlkit.LoadedModelCache.entries.clear();
                ModelInfoCache.entries.clear();
        }
    }
}
