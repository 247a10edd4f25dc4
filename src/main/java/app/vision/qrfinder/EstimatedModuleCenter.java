package app.vision.qrfinder;

import w7.n_2;

public final class EstimatedModuleCenter extends n_2 {
    public final float estimatedModuleSize;

    public EstimatedModuleCenter(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }
}
