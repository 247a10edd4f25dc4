// Stand-in for the code-scanner library's CodeScanner, under the name its finish-initialization
// step (TaskRunner kind 15) uses: the same object as scanner.ScannerController, which does the work.
package camera;

import com.budiyev.android.codescanner.CodeScannerView;

public abstract class CameraController {
    public final CodeScannerView preview;
    /** Set while the camera is being opened for a wanted preview; cleared on release. */
    public boolean previewing;
    public boolean autoFocusEnabled;
    public boolean flash;

    public CameraController(CodeScannerView preview) {
        this.preview = preview;
    }

    public abstract void startPreview();
}
