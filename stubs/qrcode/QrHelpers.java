// Stand-in for a QR decoder's helpers for levels and data masks: only the members this app calls.
package qrcode;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public final class QrHelpers {
    public static String levelName(int level) {
        return ErrorCorrectionLevel.values()[level - 1].name();
    }

    /** Whether data mask mask (1 to 8) flips the module at row i, column j (QR standard, 8.8.1). */
    public static boolean isMasked(int mask, int i, int j) {
        switch (mask) {
            case 1: return ((i + j) & 1) == 0;
            case 2: return (i & 1) == 0;
            case 3: return j % 3 == 0;
            case 4: return (i + j) % 3 == 0;
            case 5: return ((i / 2 + j / 3) & 1) == 0;
            case 6: return (i * j) % 2 + (i * j) % 3 == 0;
            case 7: return (((i * j) % 2 + (i * j) % 3) & 1) == 0;
            default: return (((i + j) % 2 + (i * j) % 3) & 1) == 0;
        }
    }
}
