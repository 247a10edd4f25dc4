// Stand-in for the event-editing engine's result in Google Play services measurement: the event it
// was given, the event after its rules and the events its rules created.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class EventEditResult {
    public EditableEvent original;
    public EditableEvent edited;
    public final List<EditableEvent> created = new ArrayList<>();
}
