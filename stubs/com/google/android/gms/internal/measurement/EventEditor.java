// Stand-in for Google Play services measurement's event-editing engine: only the members this app
// calls. It holds no rules, so an event comes out unchanged and creates no others.
package com.google.android.gms.internal.measurement;

public class EventEditor {
    public final EventEditResult result = new EventEditResult();

    public boolean evaluate(EditableEvent event) throws EventEditException {
        result.original = event;
        result.edited = event;
        result.created.clear();
        return true;
    }
}
