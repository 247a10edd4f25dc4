/*
 * Runnable whose run does nothing; its shared instance is the cleanup action that CleanupReference
 * stores.
 */
package mlkit.common;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
