package app.mlkit.vision;

import android.graphics.Bitmap;

import o3.n_2;
import o3.t_2;

public final class MLKitImageUtils {
    public static final n_2 LOGGER;
    public static final MLKitImageUtils INSTANCE;

    static {
        String str = "MLKitImageUtils";
        LOGGER = new n_2(str);
        INSTANCE = new MLKitImageUtils();
    }

    public static int getByteCount(vision.ScanImage image) {
        int format = image.e;
        int byteCount;
        if (format == -1) {
            Bitmap bitmap = image.a;
            t_2.h(bitmap);
            byteCount = bitmap.getAllocationByteCount();
        } else {
            // no buffer is available for these formats, so they fail
            if (format == 17 || format == 842094169) {
                t_2.h(null);
                throw null;
            }
            if (format == 35) {
                t_2.h(null);
                throw null;
            }
            byteCount = 0;
        }
        return byteCount;
    }
}
