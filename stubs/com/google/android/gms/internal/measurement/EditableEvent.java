// Stand-in for Google Play services measurement's event as the event-editing engine sees it: name,
// time and parameters.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.Objects;

public class EditableEvent {
    public final String name;
    public final long time;
    public final Map<String, Object> params;

    public EditableEvent(String name, long time, Map<String, Object> params) {
        this.name = name;
        this.time = time;
        this.params = params;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditableEvent && name.equals(((EditableEvent) other).name) && time == ((EditableEvent) other).time
                && Objects.equals(params, ((EditableEvent) other).params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, time, params);
    }
}
