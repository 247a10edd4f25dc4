// Stand-in for Google Play services measurement's upload result delivery: only the members this app calls.
package analytics;

import java.io.IOException;
import java.util.Map;

import app.tasks.TaskRunnable;

public class UploadResultTask implements Runnable {
    private final TaskRunnable upload;
    private final int responseCode;
    private final IOException error;
    private final byte[] body;
    private final Map headers;

    public UploadResultTask(TaskRunnable upload, int responseCode, IOException error, byte[] body, Map headers) {
        this.upload = upload;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        ((UploadCallback) upload.first).onUploaded(responseCode, error, body, headers);
    }
}
