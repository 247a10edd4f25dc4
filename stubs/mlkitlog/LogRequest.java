// Stand-in for ML Kit's log request (an event builder and the event sent): only
// the members this app calls.
package mlkitlog;

import mlkit.ImmutableListBuilder;
import runtime.ModuleNameMethods;
public final class LogRequest {
    public final Object c_3;
    public final int type;
    public Object d;

    public LogRequest(Object builder, int type) {
        this.c_3 = builder;
        this.type = type;
    }
}
