// Stand-in for ML Kit's barcode scanner provider component: hands out scanner tasks and the
// executor they run on; only the members this app calls.
package barcodescan;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import barcode.ScanOptions;

public class ScannerProvider {
    public final Scanners scanners = new Scanners();
    public final ExecutorSelector executorSelector = new ExecutorSelector();

    public static class Scanners {
        public Object obtain(ScanOptions options) {
            return new ScannerTask(options);
        }
    }

    public static class ExecutorSelector {
        private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "barcode-scanning");
            thread.setDaemon(true);
            return thread;
        });
        public final Supplier<Executor> executorProvider = () -> BACKGROUND;
    }
}
