// Stand-in for Google Play services measurement's user property parcel: only the members the app
// calls; Y() is its value.
package com.google.android.gms.measurement.internal;

public class zzkq {
    public Object value;

    public Object Y() {
        return value;
    }
}
