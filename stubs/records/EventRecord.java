// Stand-in for ML Kit's event record builder: only the members this app calls.
package records;

import logging.EventType;
import logging.ModelInfo;

public final class EventRecord {
    public EventType eventType;
    public ModelInfo modelInfo;
}
