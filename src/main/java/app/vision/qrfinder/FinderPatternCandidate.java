/*
 * A ZXing result point with an estimated module size and a count; ModuleSizeComparator orders
 * candidates by count and then by how close their size is to a target.
 */
package app.vision.qrfinder;

import com.google.zxing.ResultPoint;

public final class FinderPatternCandidate extends ResultPoint {
    public final float estimatedModuleSize;
    public final int count;

    public FinderPatternCandidate(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
