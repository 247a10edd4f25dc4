// Stand-in for Google Play services measurement's initialization parcel: only the members this app
// calls; w is the initialization bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzcl {
    public final Bundle w;

    public zzcl(Bundle w) {
        this.w = w;
    }
}
