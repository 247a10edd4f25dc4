package download;

import android.os.Handler;
import android.os.Looper;

import app.home.DownloadProgressUpdater;

/** Takes a download's progress and shows it in its progress dialog on the main thread. */
public final class DownloadHandler {
    public final Object owner;
    public final Object dialog;

    /**
     * kind and flag are accepted but not kept.
     */
    public DownloadHandler(Object owner, Object dialog, int kind, boolean flag) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * May be called from any thread. The update is posted to the main looper, so the dialog
     * changes only there.
     */
    public void update(long downloaded, long total, boolean finished) {
        new Handler(Looper.getMainLooper()).post(new DownloadProgressUpdater(this, downloaded, total, finished));
    }
}
