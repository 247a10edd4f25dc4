// Stand-in for an ML Kit barcode value (a code, a name and flags): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class zzms {
    public int q;
    public String s;
    public int v;
}
