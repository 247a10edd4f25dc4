// Stand-in for Google Play services measurement's app info parcel: only the members the app reads.
package com.google.android.gms.measurement.internal;

public class zzp {
    public String appId;
    public String r;
}
