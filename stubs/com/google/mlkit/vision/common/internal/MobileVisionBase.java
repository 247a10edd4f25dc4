// Stand-in for ML Kit's detector base: holds its task (pinned, its model loaded ahead) and the
// executor its detections run on; only the members this app calls.
package com.google.mlkit.vision.common.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.mlkit.vision.ModelPreloader;
import app.mlkit.vision.ResourceLoadTask;
import app.session.RefreshListener;
import barcodescan.ScannerTask;
import common.GmsLogger;

public class MobileVisionBase {
    public static final GmsLogger LOGGER = new GmsLogger("MobileVisionBase");
    /** Set once the detector is closed. */
    public final AtomicBoolean closed = new AtomicBoolean();
    /** The task the detections run on. */
    public final ScannerTask task;
    /** The source of the detections' cancellation token. */
    public final Cancellation cancellation = new Cancellation();
    /** The executor the detections run on. */
    public final Executor executor;

    public MobileVisionBase(ScannerTask task, Executor executor) {
        this.task = task;
        this.executor = executor;
        ((AtomicInteger) task.activeCount).incrementAndGet();
        task.submitTask(executor, ResourceLoadTask.INSTANCE, (RefreshListener) cancellation.token)
                .addFailureListener(Runnable::run, ModelPreloader.INSTANCE);
    }

    public static class Cancellation {
        /** The token; nothing cancels it here. */
        public final Object token = new RefreshListener();
    }
}
