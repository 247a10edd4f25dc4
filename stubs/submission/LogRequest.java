// Stand-in for ML Kit's vision log request: only the members this app calls.
package submission;

import logging.LogEvent;

public final class LogRequest {
    public Object builder;
    public LogEvent event;
}
