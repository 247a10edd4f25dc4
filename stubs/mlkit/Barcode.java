// Stand-in for ML Kit's Barcode: a code found in an image; value holds its raw value and
// format.
package mlkit;

import com.google.zxing.BarcodeFormat;

public class Barcode {
    public final Value value;

    public Barcode(String rawValue, BarcodeFormat format) {
        this.value = new Value(rawValue, format);
    }

    public static class Value {
        private final String rawValue;
        private final BarcodeFormat format;

        Value(String rawValue, BarcodeFormat format) {
            this.rawValue = rawValue;
            this.format = format;
        }

        public String getRawValue() {
            return rawValue;
        }

        /**
         * Unlike ML Kit, whose Barcode gives its format as an int, this stub gives a ZXing
         * BarcodeFormat.
         */
        public BarcodeFormat getFormat() {
            return format;
        }
    }
}
