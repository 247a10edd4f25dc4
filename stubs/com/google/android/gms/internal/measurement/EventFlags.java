// Stand-in for a Google Play services measurement feature-flag holder: there are no server flags
// here, so reading them does nothing.
package com.google.android.gms.internal.measurement;

public class EventFlags {
    public static void read() {
    }
}
