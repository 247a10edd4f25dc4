// Stand-in for the code-scanner library's CodeScanner, the part that drives the preview shown in a
// CodeScannerView: only the members this app calls.
package camera;

import com.budiyev.android.codescanner.CodeScannerView;

public class CameraController {
    public final CodeScannerView preview;
    public boolean previewing;
    public boolean autoFocus;
    public boolean flash;

    public CameraController(CodeScannerView preview) {
        this.preview = preview;
    }

    public void startPreview() {
        previewing = true;
    }
}
