// Stand-in for Google Play services measurement's worker thread: only the members this app calls.
package measurement;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerScheduler {
    private HandlerThread thread;
    private Handler handler;

    public synchronized void post(Runnable task) {
        if (thread == null) {
            thread = new HandlerThread("Measurement Worker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(task);
    }

    public synchronized void checkOnWorkerThread() {
        if (thread == null || Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
