// Stand-in for ML Kit's barcode scanner provider component: hands out scanner tasks and the
// executor they run on (ML Kit's worker thread, mlkit.common.MainThreadExecutor); only the members
// this app calls.
package barcodescan;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import barcode.ScanOptions;
import mlkit.common.MainThreadExecutor;

public class ScannerProvider {
    public final Scanners scanners = new Scanners();
    public final ExecutorSelector executorSelector = new ExecutorSelector();

    public static class Scanners {
        public Object obtain(ScanOptions options) {
            return new ScannerTask(options);
        }
    }

    public static class ExecutorSelector {
        public final Supplier<Executor> executorProvider = () -> MainThreadExecutor.INSTANCE;
    }
}
