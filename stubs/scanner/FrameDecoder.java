// Stand-in for the code-scanner library's frame decoder: ZXing's reader with its hints; only the
// members this app calls.
package scanner;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;

public class FrameDecoder {
    public final EnumMap<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    public final MultiFormatReader reader = new MultiFormatReader();
    public com.google.android.gms.tasks.OnFailureListener errorCallback;

    /** The code in a preview frame; a ReaderException when the frame holds none. */
    public Result decode(Bitmap frame) throws ReaderException {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } finally {
            reader.reset();
        }
    }
}
