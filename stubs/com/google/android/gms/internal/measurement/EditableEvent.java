// Stand-in for Google Play services measurement's event as the event-editing engine sees it: name,
// time and parameters.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.Objects;

public class EditableEvent {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public EditableEvent(String name, long time, Map<String, Object> params) {
        a = name;
        b = time;
        c = params;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditableEvent && a.equals(((EditableEvent) other).a) && b == ((EditableEvent) other).b
                && Objects.equals(c, ((EditableEvent) other).c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
