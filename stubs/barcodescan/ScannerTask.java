// Stand-in for ML Kit's barcode scanner task: runs a detection on the given executor and
// completes the returned task with its result or failure; the detection itself is ZXing's.
package barcodescan;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.session.RefreshListener;
import barcode.ScanOptions;
import taskapi.PendingTask;
import vision.ScanImage;

public class ScannerTask {
    public final ScanOptions options;

    public ScannerTask(ScanOptions options) {
        this.options = options;
    }

    public PendingTask a(Executor executor, final Callable callable, RefreshListener cancellationToken) {
        final PendingTask task = new PendingTask();
        executor.execute(() -> {
            try {
                task.succeed(callable.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    /** The codes in the image; a NotFoundException when there is none. */
    public List detect(ScanImage image) throws Exception {
        Bitmap bitmap = image.a;
        int[] pixels = new int[image.width * image.height];
        bitmap.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height);
        RGBLuminanceSource source = new RGBLuminanceSource(image.width, image.height, pixels);
        Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        return Collections.singletonList(new o7.a_2(result.getText(), result.getBarcodeFormat()));
    }
}
