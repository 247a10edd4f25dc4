/*
 * Lazily creates one shared handler thread named "MLHandler" and exposes its handler. runAsync
 * wraps a callable in a TaskRunner tied to a completion source, posts it to that thread through
 * MainThreadExecutor, and returns the source's task at once.
 */
package mlkit.common;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.measurement.LooperHandler;

import java.util.concurrent.Callable;

public final class MlTaskRunner {
    public LooperHandler handler;
    public static MlTaskRunner instance;
    public static final Object lock = new Object();


    public static MlTaskRunner getInstance() {
        // The lock ensures that concurrent first callers start only one handler thread; getLooper
        // blocks until the started thread has prepared its looper.
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                MlTaskRunner mlTaskRunner = new MlTaskRunner();
                mlTaskRunner.handler = new LooperHandler(looper);
                instance = mlTaskRunner;
            }

            return instance;

        }
    }

    public static com.google.android.gms.tasks.Task runAsync(Callable callable) {
        com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = new com.google.android.gms.tasks.TaskCompletionSource();
        app.tasks.TaskRunner worker = new app.tasks.TaskRunner(callable, taskCompletionSource, 12, false);
        MainThreadExecutor.INSTANCE.execute(worker);
        return taskCompletionSource.task;
    }
}
