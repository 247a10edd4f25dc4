// Stand-in for Material's ViewUtils.RelativePadding: only the members this app calls.
package com.google.android.material.internal;

public class RelativePadding {
    /** Start, top, end and bottom padding. */
    public int a;
    public int b;
    public int c;
    public int d;

    public RelativePadding(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
