// Stand-in for ML Kit's detector base: only the members this app calls.
package com.google.mlkit.vision.common.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import barcodescan.ScannerTask;
import o3.n_2;

public class MobileVisionBase {
    public static final n_2 u = new n_2("MobileVisionBase");
    /** Set once the detector is closed. */
    public final AtomicBoolean q = new AtomicBoolean();
    /** The task the detections run on. */
    public ScannerTask r;
    /** The source of the detections' cancellation token. */
    public final Cancellation s = new Cancellation();
    /** The executor the detections run on. */
    public Executor t;

    public static class Cancellation {
        /** The token; nothing cancels a detection here, so there is none. */
        public Object q_3;
    }
}
