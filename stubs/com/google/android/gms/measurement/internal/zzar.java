// Stand-in for Google Play services measurement's event parameters parcel: only the members the app
// calls; Y() gives a copy.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzar {
    public final Bundle bundle;

    public zzar(Bundle params) {
        bundle = params;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
