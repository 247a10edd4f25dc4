// Stand-in for ML Kit's BarcodeScannerImpl: a detector over a scanner task; only the members this
// app calls.
package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Executor;

import barcodescan.ScannerTask;

public class BarcodeScannerImpl extends MobileVisionBase {
    public BarcodeScannerImpl(ScannerTask task, Executor executor) {
        super(task, executor);
    }
}
