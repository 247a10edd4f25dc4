// Stand-in for Google Play services measurement's user property parcel: only the members the app
// calls.
package com.google.android.gms.measurement.internal;

public class zzkq {
    public Object value;

    public Object getValue() {
        return value;
    }
}
