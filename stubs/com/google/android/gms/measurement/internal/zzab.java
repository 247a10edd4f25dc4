// Stand-in for Google Play services measurement's conditional user property parcel: its app id and
// property.
package com.google.android.gms.measurement.internal;

public class zzab {
    public String appId;
    public zzkq property;
}
