// Stand-in for a QR decoder's note that a symbol was read mirrored (ZXing's QRCodeDecoderMetaData,
// whose constructor is not public): only the members this app calls.
package qrcode;

public class MirroredMarker {
    /**
     * Always true in this stub, unlike ZXing's QRCodeDecoderMetaData, which returns the mirrored
     * flag it was built with.
     */
    public boolean isMirrored() {
        return true;
    }
}
