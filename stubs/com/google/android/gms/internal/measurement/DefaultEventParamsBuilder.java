// Stand-in for the builder of Google Play services measurement's default event parameters message:
// only the members this app calls. s tells the message was built, so the next edit copies it.
package com.google.android.gms.internal.measurement;

public class DefaultEventParamsBuilder {
    public boolean s;
    public Object r = new DefaultEventParams();

    public void c() {
        DefaultEventParams copy = new DefaultEventParams();
        copy.time = ((DefaultEventParams) r).time;
        copy.params.addAll(((DefaultEventParams) r).params);
        r = copy;
    }

    public void i(EventParamBuilder param) {
        if (s) {
            c();
            s = false;
        }
        ((DefaultEventParams) r).params.add(param.r);
    }

    public Object a() {
        s = true;
        return r;
    }
}
