/*
 * Streams an OkHttp response body into the output file and then dismisses the progress dialog.
 * Failures are printed and also dismiss the dialog. Both callbacks arrive on OkHttp's thread, so
 * each dismiss is posted through the listener's webView onto the UI thread.
 */
package downloads;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.dialog.ProgressDialogFragment;
import app.home.PageDownloadListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Saves a download's body to its file; the progress dialog goes when it ends either way. */
public final class DownloadResponseCallback implements Callback {
    public final PageDownloadListener listener;
    public final ProgressDialogFragment dialog;
    public final File output;

    public DownloadResponseCallback(PageDownloadListener listener, ProgressDialogFragment dialog, File output, String filename) {
        this.listener = listener;
        this.dialog = dialog;
        this.output = output;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        listener.webView.runOnUiThread(dialog::dismiss);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Try-with-resources closes both streams even when a read or write throws. The finally
        // block still dismisses the dialog, and the exception then goes on to OkHttp.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and only the n bytes actually read are
            // written from the buffer.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            listener.webView.runOnUiThread(dialog::dismiss);
        }
    }
}
