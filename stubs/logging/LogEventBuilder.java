// Stand-in for ML Kit's telemetry event builder: only the members this app calls.
package logging;

import mlkitlog.EventDetails;
import mlkitlog.VariantType;
import telemetry.ModelType;
import telemetry.OptionsRecord;

public class LogEventBuilder {
    public final int kind;
    public ModelType modelType;
    public OptionsRecord optionsRecord;
    public VariantType variant;
    public EventDetails details;

    public LogEventBuilder(int kind) {
        this.kind = kind;
    }
}
