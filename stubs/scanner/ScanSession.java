// Stand-in for the code-scanner library's decoder wrapper: the open camera (here the picture it
// sees), its focus mode and the decoder of its frames. Only the members this app calls.
package scanner;

public class ScanSession {
    public final FrameDecoder decoder;
    /** The file of the picture the camera sees. */
    public final String picture;
    public boolean autoFocus;

    public ScanSession(FrameDecoder decoder, String picture) {
        this.decoder = decoder;
        this.picture = picture;
    }
}
