// Stand-in for ML Kit's barcode scanner task (a model resource, mlkit.common.MapCollection): its
// model is ZXing's reader, loaded on acquire and dropped on finish; read finds the codes in an
// image. The collection members of MapCollection are no part of a model resource.
package barcodescan;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import barcode.ScanOptions;
import errors.DetectorException;
import mlkit.common.MapCollection;
import vision.ScanImage;

public class ScannerTask extends MapCollection {
    public final ScanOptions options;
    private GenericMultipleBarcodeReader reader;

    public ScannerTask(ScanOptions options) {
        this.options = options;
        taskQueue = new mlkit.SerialTaskQueue();
        activeCount = new AtomicInteger();
        busy = new AtomicBoolean();
    }

    @Override
    public void acquire() {
        // The reader tries every format ZXing's MultiFormatReader supports and ignores
        // options.formats. ML Kit scans only the formats the options name.
        reader = new GenericMultipleBarcodeReader(new MultiFormatReader());
    }

    @Override
    public void finish() {
        reader = null;
    }

    /** The codes in the image; a DetectorException when there is none. */
    @Override
    public Object read(ScanImage image) throws DetectorException {
        Bitmap bitmap = image.bitmap;
        int[] pixels = new int[image.width * image.height];
        bitmap.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height);
        RGBLuminanceSource source = new RGBLuminanceSource(image.width, image.height, pixels);
        List barcodes = new ArrayList();
        try {
            for (Result result : reader.decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)))) {
                barcodes.add(new mlkit.Barcode(result.getText(), result.getBarcodeFormat()));
            }
        } catch (ReaderException e) {
            // ML Kit gives an empty list for an image with no barcode. Here ZXing's
            // ReaderException for such an image becomes a DetectorException instead.
            throw new DetectorException("No barcode found in the image", 5);
        }
        return barcodes;
    }

    @Override
    public Map getMap() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int indexOfKey(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int indexOfValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putValue(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAt(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object setValueAt(int index, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getValue(int index, int which) {
        throw new UnsupportedOperationException();
    }
}
