// Stand-in for the code-scanner library's CodeScannerView: the view the camera preview is shown
// in (the camera itself is a device, stood in for elsewhere); a plain FrameLayout here.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
