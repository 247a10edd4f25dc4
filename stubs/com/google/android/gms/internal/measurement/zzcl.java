// Stand-in for Google Play services measurement's initialization parcel: only the members this app
// calls; bundle is the initialization bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzcl {
    public final Bundle bundle;

    public zzcl(Bundle bundle) {
        this.bundle = bundle;
    }
}
