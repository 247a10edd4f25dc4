// Stand-in for Material's ViewUtils.RelativePadding: only the members this app calls.
package com.google.android.material.internal;

public class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public RelativePadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
