// Stand-in for Google Play services measurement's event parameter message: only the members this
// app calls.
package com.google.android.gms.internal.measurement;

public class EventParam {
    public String name;
    public Object value;

    public static EventParamBuilder newBuilder() {
        return new EventParamBuilder();
    }
}
