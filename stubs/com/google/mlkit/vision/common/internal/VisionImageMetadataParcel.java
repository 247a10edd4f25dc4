// Stand-in for ML Kit's image metadata parcel: only the members this app calls.
package com.google.mlkit.vision.common.internal;

public class VisionImageMetadataParcel {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final long e;

    public VisionImageMetadataParcel(int a, int b, int c, int d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
