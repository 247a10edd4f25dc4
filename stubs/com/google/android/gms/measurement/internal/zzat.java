// Stand-in for Google Play services measurement's event parcel: name, parameters, origin, time.
package com.google.android.gms.measurement.internal;

public class zzat {
    public final String name;
    public final zzar params;
    public final String origin;
    public final long time;

    public zzat(String name, zzar params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params.bundle;
    }
}
