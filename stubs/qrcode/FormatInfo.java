// Stand-in for a QR decoder's format information: only the members this app calls.
package qrcode;

public class FormatInfo {
    /** The error correction level as an int (ordinal of L, M, Q, H plus one). */
    public final int errorCorrectionLevel;
    /** Index of the data mask, 0 to 7. */
    public final int dataMask;

    public FormatInfo(int errorCorrectionLevel, int dataMask) {
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.dataMask = dataMask;
    }
}
