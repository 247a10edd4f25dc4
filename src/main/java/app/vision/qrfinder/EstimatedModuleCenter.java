/*
 * A ZXing result point that also carries the module size estimated where it was found;
 * FinderPatternScanner averages two of these when they agree.
 */
package app.vision.qrfinder;

import com.google.zxing.ResultPoint;

public final class EstimatedModuleCenter extends ResultPoint {
    public final float estimatedModuleSize;

    public EstimatedModuleCenter(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }
}
