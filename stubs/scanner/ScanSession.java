// Stand-in for the code-scanner library's decoder wrapper of an open camera: only the members
// this app calls.
package scanner;

public class ScanSession {
    public final FrameDecoder decoder;

    public ScanSession(FrameDecoder decoder) {
        this.decoder = decoder;
    }
}
