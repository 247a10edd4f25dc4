// Stand-in for a Google Play services holder of a pending completion: only the members this app
// calls.
package com.google.android.gms.tasks;

public class Holder {
    public final Target target;

    public Holder(Target target) {
        this.target = target;
    }

    public interface Target {
        void complete();
    }
}
