// Stand-in for a QR decoder's reader of the version and format information of a symbol (QR
// standard, 7.9 and 7.10): only the members this app calls.
package parsing;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Version;

import qrcode.FormatInfo;
import qrcode.QrHelpers;

public class MatrixParser {
    public final int kind;
    public Object data;
    public Version parsedVersion;
    public FormatInfo parsedFormatInfo;
    public boolean mirrored;

    public MatrixParser(BitMatrix matrix, int kind) throws FormatException {
        int dimension = matrix.getHeight();
        if (dimension < 21 || (dimension & 3) != 1) {
            throw FormatException.getFormatInstance();
        }
        this.data = matrix;
        this.kind = kind;
    }

    /** Applies the data mask again, undoing the unmasking a decoding did. */
    public void remask() {
        if (parsedFormatInfo == null) {
            return;
        }
        BitMatrix matrix = (BitMatrix) data;
        int size = matrix.getHeight();
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                if (QrHelpers.isMasked(parsedFormatInfo.dataMask + 1, i, j)) {
                    matrix.flip(j, i);
                }
            }
        }
    }

    public Version readVersion() throws FormatException {
        if (parsedVersion != null) {
            return parsedVersion;
        }
        int size = ((BitMatrix) data).getHeight();
        int number = (size - 17) / 4;
        if (number <= 6) {
            parsedVersion = Version.getVersionForNumber(number);
            return parsedVersion;
        }
        // Versions 7 and up carry their number in two 6x3 blocks, 18-bit BCH codes.
        int bottomLeft = 0;
        int topRight = 0;
        for (int j = 5; j >= 0; j--) {
            for (int i = size - 9; i >= size - 11; i--) {
                bottomLeft = copyBit(i, j, bottomLeft);
                topRight = copyBit(j, i, topRight);
            }
        }
        for (int candidate = 7; candidate <= 40; candidate++) {
            int code = bch(candidate, 12, 0x1F25);
            // ZXing keeps the closest version code, then checks its size; this stub takes the
            // first code within three bits whose size fits.
            if ((Integer.bitCount(code ^ bottomLeft) <= 3 || Integer.bitCount(code ^ topRight) <= 3)
                    && candidate * 4 + 17 == size) {
                parsedVersion = Version.getVersionForNumber(candidate);
                return parsedVersion;
            }
        }
        throw FormatException.getFormatInstance();
    }

    public FormatInfo readFormatInfo() throws FormatException {
        if (parsedFormatInfo != null) {
            return parsedFormatInfo;
        }
        // The 15 format bits appear twice: around the top-left finder, and split between the
        // top-right and bottom-left finders.
        int first = 0;
        for (int i = 0; i < 6; i++) {
            first = copyBit(i, 8, first);
        }
        first = copyBit(8, 7, copyBit(8, 8, copyBit(7, 8, first)));
        for (int j = 5; j >= 0; j--) {
            first = copyBit(8, j, first);
        }
        int size = ((BitMatrix) data).getHeight();
        int second = 0;
        for (int j = size - 1; j >= size - 7; j--) {
            second = copyBit(8, j, second);
        }
        for (int i = size - 8; i < size; i++) {
            second = copyBit(i, 8, second);
        }
        for (int value = 0; value < 32; value++) {
            int code = bch(value, 10, 0x537) ^ 0x5412;
            // ZXing keeps the format code with the fewest differing bits; this stub takes the
            // first value within three bits.
            if (Integer.bitCount(code ^ first) <= 3 || Integer.bitCount(code ^ second) <= 3) {
                // Level bits 01, 00, 11, 10 are L, M, Q, H.
                int level = new int[] {2, 1, 4, 3}[value >> 3];
                parsedFormatInfo = new FormatInfo(level, value & 7);
                return parsedFormatInfo;
            }
        }
        throw FormatException.getFormatInstance();
    }

    private int copyBit(int i, int j, int bits) {
        BitMatrix matrix = (BitMatrix) data;
        boolean bit = mirrored ? matrix.get(j, i) : matrix.get(i, j);
        return bit ? (bits << 1) | 1 : bits << 1;
    }

    /** The value followed by the remainder of its shifted form divided by the generator. */
    private static int bch(int value, int shift, int generator) {
        int remainder = value << shift;
        int top = Integer.highestOneBit(generator);
        for (int bit = Integer.highestOneBit(Math.max(remainder, 1)); bit >= top; bit >>= 1) {
            if ((remainder & bit) != 0) {
                remainder ^= generator * (bit / top);
            }
        }
        return (value << shift) | remainder;
    }
}
