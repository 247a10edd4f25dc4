// Stand-in for the code-scanner library's CodeScanner (the controller of the camera preview and
// its decoder). The camera is a device that can't be had; until a camera stand-in is set up,
// nothing is initialized and the preview only records that it is wanted. Only the members this
// app calls.
package scanner;

import android.content.Context;
import android.view.SurfaceHolder;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.List;

public class ScannerController {
    public static final List ALL_FORMATS = Arrays.asList(BarcodeFormat.values());

    public final Object lock = new Object();
    public final Context context;
    public final CodeScannerView view;
    public List formats = ALL_FORMATS;
    public boolean initialized;
    public ScanSession session;
    public boolean autoFocusEnabled;
    public int scanMode;
    public long scanDelayMillis;
    public v4.e_2 errorCallback;
    public boolean previewActive;
    public SurfaceHolder surfaceHolder;
    public SurfaceHolder.Callback surfaceCallback;

    public ScannerController(Context context, CodeScannerView view) {
        this.context = context;
        this.view = view;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        synchronized (lock) {
            autoFocusEnabled = enabled;
            if (initialized) {
                applyAutoFocus(enabled);
            }
        }
    }

    /** Sets the camera's focus mode; there is no camera here. */
    public void applyAutoFocus(boolean enabled) {
    }

    public void startPreview() {
        setPreviewActive(true);
    }

    public void setPreviewActive(boolean active) {
        synchronized (lock) {
            previewActive = active;
        }
    }

    public void releaseResources() {
        synchronized (lock) {
            initialized = false;
            session = null;
            previewActive = false;
        }
    }
}
