// Stand-in for ML Kit's vision log event builder: only the members this app calls.
package mlkitlog;

import reporting.ReportEvent;

public final class VisionEventBuilder {
    public ReportEvent eventType;
    public Object details;
}
