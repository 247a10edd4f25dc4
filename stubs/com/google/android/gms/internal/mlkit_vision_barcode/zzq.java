// Stand-in for an ML Kit barcode value (two numbers and a text): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class zzq {
    public int q;
    public String r;
    public int t;
}
