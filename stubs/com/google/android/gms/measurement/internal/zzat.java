// Stand-in for Google Play services measurement's event parcel: name, parameters, origin, time.
package com.google.android.gms.measurement.internal;

public class zzat {
    public final String q;
    public final zzar r;
    public final String s;
    public final long t;

    public zzat(String name, zzar params, String origin, long time) {
        q = name;
        r = params;
        s = origin;
        t = time;
    }

    @Override
    public String toString() {
        return "origin=" + s + ",name=" + q + ",params=" + r.q;
    }
}
