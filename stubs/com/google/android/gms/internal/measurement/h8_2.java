// Stand-in for a Google Play services measurement feature-flag holder: there are no server flags
// here, so reading them does nothing.
package com.google.android.gms.internal.measurement;

public class h8_2 {
    public static void c() {
    }
}
