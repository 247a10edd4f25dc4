// Stand-in for a QR decoder's segment decoders (QR standard, 7.4): only the members this app calls.
package qrcode;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.StringUtils;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * Decodes QR data segments from a BitSource into a StringBuilder: digits in groups of three read
 * from 10, 7 or 4 bits, alphanumeric characters in pairs from 11 bits or singly from 6, bytes in
 * the ECI charset or a guessed one, and 13-bit Kanji or Hanzi codes rebuilt into two-byte
 * Shift_JIS or GB2312. Each decoder throws FormatException when too few bits remain, and the
 * numeric and alphanumeric ones also throw on out-of-range values.
 */
public final class SegmentDecoder {
    private static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    public static void decodeNumeric(BitSource bits, StringBuilder text, int count) throws FormatException {
        while (count > 0) {
            int digits = Math.min(count, 3);
            int width = digits == 3 ? 10 : digits == 2 ? 7 : 4;
            if (bits.available() < width) {
                throw FormatException.getFormatInstance();
            }
            int value = bits.readBits(width);
            if (value >= (digits == 3 ? 1000 : digits == 2 ? 100 : 10)) {
                throw FormatException.getFormatInstance();
            }
            text.append(String.format("%0" + digits + "d", value));
            count -= digits;
        }
    }

    public static void decodeAlphanumeric(BitSource bits, StringBuilder text, int count, boolean fnc1) throws FormatException {
        int start = text.length();
        while (count > 0) {
            int pair = count > 1 ? 1 : 0;
            if (bits.available() < (pair == 1 ? 11 : 6)) {
                throw FormatException.getFormatInstance();
            }
            int value = bits.readBits(pair == 1 ? 11 : 6);
            if (pair == 1) {
                text.append(charAt(value / 45));
            }
            text.append(charAt(pair == 1 ? value % 45 : value));
            count -= 1 + pair;
        }
        if (fnc1) {
            // Under FNC1 "%%" stands for '%' and a single '%' for the GS separator.
            for (int i = start; i < text.length(); i++) {
                if (text.charAt(i) == '%') {
                    if (i < text.length() - 1 && text.charAt(i + 1) == '%') {
                        text.deleteCharAt(i + 1);
                    } else {
                        text.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    public static void decodeByte(BitSource bits, StringBuilder text, int count, CharacterSetECI eci,
                                  List byteSegments, Map hints) throws FormatException {
        if (8 * count > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) bits.readBits(8);
        }
        Charset charset = eci != null ? eci.getCharset() : StringUtils.guessCharset(bytes, (Map<DecodeHintType, ?>) hints);
        text.append(new String(bytes, charset));
        byteSegments.add(bytes);
    }

    public static void decodeKanji(BitSource bits, StringBuilder text, int count) throws FormatException {
        decodeDoubleByte(bits, text, count, 0xC0, 0x1F00, 0x8140, 0xC140, "Shift_JIS");
    }

    public static void decodeHanzi(BitSource bits, StringBuilder text, int count) throws FormatException {
        decodeDoubleByte(bits, text, count, 0x60, 0xA00, 0xA1A1, 0xA6A1, "GB2312");
    }

    /** Each 13-bit value is a two-byte character: high * base + low, shifted back by one of two offsets. */
    private static void decodeDoubleByte(BitSource bits, StringBuilder text, int count, int base, int split,
                                         int lowOffset, int highOffset, String charset) throws FormatException {
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] bytes = new byte[2 * count];
        for (int i = 0; i < count; i++) {
            int value = bits.readBits(13);
            int assembled = ((value / base) << 8) | (value % base);
            assembled += assembled < split ? lowOffset : highOffset;
            bytes[2 * i] = (byte) (assembled >> 8);
            bytes[2 * i + 1] = (byte) assembled;
        }
        text.append(new String(bytes, Charset.forName(charset)));
    }

    private static char charAt(int value) throws FormatException {
        if (value >= ALPHANUMERIC.length()) {
            throw FormatException.getFormatInstance();
        }
        return ALPHANUMERIC.charAt(value);
    }
}
