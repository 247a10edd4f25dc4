package app.mlkit.vision;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

import o3.n_2;

public final class ResourceLoadTask implements Callable {
    public static final ResourceLoadTask INSTANCE;

    static {
        ResourceLoadTask resourceLoadTask = new ResourceLoadTask();
        INSTANCE = resourceLoadTask;
    }

    @Override
    public final Object call() {
        n_2 logger = MobileVisionBase.u;
        return null;
    }
}
