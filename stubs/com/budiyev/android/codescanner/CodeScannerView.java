// Stand-in for the code-scanner library's CodeScannerView: the view the camera preview is shown
// in (the camera itself is a device, stood in for by scanner.ScannerController); a FrameLayout
// holding the preview's SurfaceView.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public final SurfaceView previewView;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewView = new SurfaceView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public camera.PreviewSize previewSize;
    public boolean autoFocusEnabled;
    public boolean flashEnabled;

    public void setPreviewSize(camera.PreviewSize size) {
        previewSize = size;
        requestLayout();
    }

    public void setAutoFocusEnabled(boolean enabled) {
        autoFocusEnabled = enabled;
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }
}
