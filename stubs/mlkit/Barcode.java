// Stand-in for ML Kit's Barcode: a code found in an image; a holds its raw value (b) and
// format (d).
package mlkit;

import com.google.zxing.BarcodeFormat;

public class Barcode {
    public final Value a;

    public Barcode(String rawValue, BarcodeFormat format) {
        this.a = new Value(rawValue, format);
    }

    public static class Value {
        private final String rawValue;
        private final BarcodeFormat format;

        Value(String rawValue, BarcodeFormat format) {
            this.rawValue = rawValue;
            this.format = format;
        }

        public String b() {
            return rawValue;
        }

        public BarcodeFormat d() {
            return format;
        }
    }
}
