// Stand-in for Google Play services' Handler subclass: a plain Handler on the given looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class f0_2 extends Handler {
    public f0_2(Looper looper) {
        super(looper);
    }
}
