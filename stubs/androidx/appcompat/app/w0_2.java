// Stand-in for ML Kit's vision log event builder, under an androidx name: only the members this
// app calls.
package androidx.appcompat.app;

import reporting.ReportEvent;

public final class w0_2 {
    public ReportEvent s_3;
    public Object r;
}
