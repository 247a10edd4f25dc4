// Stand-in for the code-scanner library's frame decoder: ZXing's reader with its hints; only the
// members this app calls.
package scanner;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.EnumMap;

public class FrameDecoder {
    public final EnumMap<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    public final MultiFormatReader reader = new MultiFormatReader();
    public v4.e_2 errorCallback;
}
