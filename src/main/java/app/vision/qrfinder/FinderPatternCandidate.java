package app.vision.qrfinder;

import w7.n_2;

public final class FinderPatternCandidate extends n_2 {
    public final float estimatedModuleSize;
    public final int count;

    public FinderPatternCandidate(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
