// Stand-in for the builder of Google Play services measurement's event parameter message: only the
// members this app calls.
package com.google.android.gms.internal.measurement;

public class EventParamBuilder {
    public final EventParam param = new EventParam();

    public void setName(String name) {
        param.name = name;
    }
}
