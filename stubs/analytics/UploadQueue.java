// Stand-in for Google Play services measurement's network thread: only the members this app calls.
package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadQueue {
    private volatile Thread thread;
    private final ExecutorService executor =
            Executors.newSingleThreadExecutor(r -> thread = new Thread(r, "Measurement Network"));

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void checkOnThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }
}
