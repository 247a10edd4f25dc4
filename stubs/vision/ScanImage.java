// Stand-in for ML Kit's input image: only the members this app calls.
package vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ScanImage {
    /** The picture. */
    public final Bitmap bitmap;
    /** The image format; -1 for a Bitmap. */
    public final int format;
    public final int width;
    public final int height;

    public ScanImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.format = -1;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    /** Reads the picture at the uri. */
    public static ScanImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Unable to read a picture from " + uri);
            }
            return new ScanImage(bitmap);
        }
    }
}
