// Stand-in for ML Kit's telemetry record of a detector's options: only the members this app calls.
package telemetry;

import logging.LogRecordBuilder;

public class OptionsRecord {
    public final Object options;

    public OptionsRecord(LogRecordBuilder builder) {
        this.options = builder.options;
    }
}
