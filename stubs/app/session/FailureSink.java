// Stand-in for Google Play services measurement's network failure callback: only the members this
// app calls.
package app.session;

import java.util.Map;

public interface FailureSink {
    void reportFailure(String tag, int level, Throwable throwable, byte[] bytes, Map args);
}
