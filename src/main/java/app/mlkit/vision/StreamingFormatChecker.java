/*
 * Watches how fast bitmap frames reach the detector and decides when a format warning is due. The
 * time of each bitmap frame is kept in a queue of at most five. When five frames arrive within
 * 5000 ms and no warning was marked in the last 5 seconds, the current time is recorded as the
 * latest warning.
 */
package app.mlkit.vision;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import common.GmsLogger;
import util.Checks;

public final class StreamingFormatChecker {
    public static final GmsLogger LOGGER;

    /**
     * Elapsed-realtime timestamps of the last five bitmap frames, oldest first.
     */
    public final LinkedList timestamps = new LinkedList();
    /**
     * -1 until the first warning; after that it holds the time of the latest warning, which keeps
     * warnings at least 5 s apart.
     */
    public long warningIssuedAt = -1;

    static {
        LOGGER = new GmsLogger("StreamingFormatChecker");
    }

    public final void checkFrame(vision.ScanImage image) {
        // Only format -1 frames are counted; other frames leave the queue untouched.
        if (image.format != -1) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LinkedList linkedList = this.timestamps;
        linkedList.add(Long.valueOf(elapsedRealtime));
        if (linkedList.size() > 5) {
            linkedList.removeFirst();
        }
        if (linkedList.size() == 5) {
            Long l = (Long) linkedList.peekFirst();
            Checks.checkNotNull(l);
            // Example: frames at 0, 1000, 2000, 3000 and 4000 ms span 4000, which is under 5000,
            // so a warning is due. A sixth frame at 6000 drops the 0 entry, and the span of 5000
            // is no longer below the limit.
            if (elapsedRealtime - l.longValue() < 5000) {
                long issuedAt = this.warningIssuedAt;
                if (issuedAt == -1 || elapsedRealtime - issuedAt >= TimeUnit.SECONDS.toMillis(5)) {
                    this.warningIssuedAt = elapsedRealtime;
                    GmsLogger logger = LOGGER;
                    if (Log.isLoggable(logger.tag, Log.WARN)) {
                        String str = logger.prefix;
                        if (str != null) {
                            // the warning text is built but not written to the log
                            str.concat("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                        }
                    }
                }
            }
        }
    }
}
