/*
 * Callable with one shared instance. Calling it reads MobileVisionBase's logger and returns null,
 * so any task built from it completes with a null result.
 */
package app.mlkit.vision;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

import common.GmsLogger;

public final class ResourceLoadTask implements Callable {
    public static final ResourceLoadTask INSTANCE;

    static {
        ResourceLoadTask resourceLoadTask = new ResourceLoadTask();
        INSTANCE = resourceLoadTask;
    }

    @Override
    public final Object call() {
        GmsLogger logger = MobileVisionBase.LOGGER;
        return null;
    }
}
