/*
 * Executor singleton that posts each runnable to the handler of the shared MlTaskRunner, so tasks
 * run on its "MLHandler" thread.
 */
package mlkit.common;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    MainThreadExecutor() {

    }

    @Override
    public final void execute(Runnable runnable) {
        MlTaskRunner.getInstance().handler.post(runnable);
    }
}
