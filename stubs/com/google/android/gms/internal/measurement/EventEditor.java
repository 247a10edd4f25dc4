// Stand-in for Google Play services measurement's event-editing engine: only the members this app
// calls. It holds no rules, so an event comes out unchanged and creates no others.
package com.google.android.gms.internal.measurement;

public class EventEditor {
    public final EventEditResult c = new EventEditResult();

    public boolean evaluate(EditableEvent event) throws EventEditException {
        c.a = event;
        c.b = event;
        c.c.clear();
        return true;
    }
}
