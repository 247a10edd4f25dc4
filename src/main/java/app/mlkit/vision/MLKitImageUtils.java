/*
 * Estimates the memory size of a ScanImage. A format of -1 marks a bitmap-backed image, whose size
 * is the bitmap's allocation byte count. Formats 17, 35 and 842094169 throw, and any other format
 * counts as 0 bytes.
 */
package app.mlkit.vision;

import android.graphics.Bitmap;

import common.GmsLogger;
import util.Checks;

public final class MLKitImageUtils {
    public static final GmsLogger LOGGER;
    public static final MLKitImageUtils INSTANCE;

    static {
        LOGGER = new GmsLogger("MLKitImageUtils");
        INSTANCE = new MLKitImageUtils();
    }

    public static int getByteCount(vision.ScanImage image) {
        int format = image.format;
        int byteCount;
        if (format == -1) {
            Bitmap bitmap = image.bitmap;
            Checks.checkNotNull(bitmap);
            byteCount = bitmap.getAllocationByteCount();
        } else {
            // no buffer is available for these formats, so they fail
            if (format == 17 || format == 842094169) {
                Checks.checkNotNull(null);
                throw null;
            }
            if (format == 35) {
                Checks.checkNotNull(null);
                throw null;
            }
            // Unlisted formats report zero instead of failing.
            byteCount = 0;
        }
        return byteCount;
    }
}
