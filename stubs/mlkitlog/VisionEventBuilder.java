// Stand-in for ML Kit's vision log event builder: only the members this app calls.
package mlkitlog;

import common.FailingCast;
import common.ValueWrapper;
import mlkit.ModelTaskExecutor;
import reporting.ReportEvent;

public final class VisionEventBuilder {
    public ReportEvent s_3;
    public Object r;
}
