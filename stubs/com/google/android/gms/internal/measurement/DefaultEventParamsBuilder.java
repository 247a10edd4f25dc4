// Stand-in for the builder of Google Play services measurement's default event parameters message:
// only the members this app calls. built tells the message was built, so the next edit copies it.
package com.google.android.gms.internal.measurement;

public class DefaultEventParamsBuilder {
    public boolean built;
    public Object message = new DefaultEventParams();

    public void copyOnWrite() {
        DefaultEventParams copy = new DefaultEventParams();
        copy.time = ((DefaultEventParams) message).time;
        copy.params.addAll(((DefaultEventParams) message).params);
        message = copy;
    }

    public void addParam(EventParamBuilder param) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ((DefaultEventParams) message).params.add(param.param);
    }

    public Object build() {
        built = true;
        return message;
    }
}
