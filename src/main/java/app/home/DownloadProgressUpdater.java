/*
 * Runnable that pushes one download progress snapshot into the ProgressDialogFragment held by a
 * DownloadHandler. It touches views, so it must run on the thread that owns them.
 */
package app.home;

import android.view.View;

import app.dialog.ProgressDialogFragment;
import download.DownloadHandler;

public final class DownloadProgressUpdater implements Runnable {
    public final DownloadHandler owner;
    public final long downloaded;
    public final long total;
    /**
     * When true, the dialog is dismissed right after this snapshot is applied.
     */
    public final boolean finished;

    public DownloadProgressUpdater(DownloadHandler owner, long downloaded, long total, boolean finished) {
        this.owner = owner;
        this.downloaded = downloaded;
        this.total = total;
        this.finished = finished;
    }

    @Override
    public final void run() {
        DownloadHandler owner = this.owner;
        ((ProgressDialogFragment) owner.dialog).percentText.setVisibility(View.VISIBLE);
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) owner.dialog;
        progressDialogFragment.sizeText.setVisibility(View.VISIBLE);
        progressDialogFragment.progressBar.setVisibility(View.VISIBLE);
        long downloaded = this.downloaded;
        long total = this.total;
        // rounded percentage
        int percent = (int) ((double) downloaded / total * 100.0 + 0.5);
        // Example: 750 of 1000 bytes gives 75.0 + 0.5 = 75.5, cast to 75. A total of 0 or less
        // makes the division meaningless, so the percent is ignored, the bar is hidden and a plain
        // label is shown instead.
        if (total > 0) {
            progressDialogFragment.percentText.setText(percent + "%");
            progressDialogFragment.sizeText.setText(downloaded + "/" + total);
            progressDialogFragment.progressBar.setProgress(percent);
        } else {
            progressDialogFragment.percentText.setText("Downloading");
            progressDialogFragment.progressBar.setVisibility(View.GONE);
        }
        if (this.finished) {
            progressDialogFragment.dismiss();
        }
    }
}
