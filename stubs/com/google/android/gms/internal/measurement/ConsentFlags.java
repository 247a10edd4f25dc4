// Stand-in for a Google Play services measurement feature-flag set (the flags are read elsewhere).
package com.google.android.gms.internal.measurement;

public class ConsentFlags {
}
