/*
 * Wraps each response body in a counting source. Every read then reports the running byte count,
 * the declared length and whether the end has been reached to the DownloadHandler, which posts the
 * progress to the main thread.
 */
package network;

import java.io.IOException;

import download.DownloadHandler;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

/** Reports to its DownloadHandler how much of each response body has been read. */
public final class ProgressInterceptor implements Interceptor {
    public final DownloadHandler handler;

    public ProgressInterceptor(DownloadHandler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // contentLength is -1 when the server gives no length, and that -1 is passed on to the
        // handler as total.
        long total = body.contentLength();
        ForwardingSource source = new ForwardingSource(body.source()) {
            long downloaded;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // A -1 read marks the end and adds nothing. For example, after 100 of 100 bytes
                // the last call reports 100, 100 and true.
                downloaded += read == -1 ? 0 : read;
                handler.update(downloaded, total, read == -1);
                return read;
            }
        };
        // The response is rebuilt around the wrapped body with the same type and length. Progress
        // is reported only as the caller reads this body.
        return response.newBuilder().body(ResponseBody.create(Okio.buffer(source), body.contentType(), total)).build();
    }
}
