// Stand-in for Google Play services measurement's network result callback: only the members this
// app calls.
package app.session;

import java.util.Map;

public interface ErrorReporter {
    void onFailure(String tag, int level, Throwable throwable, byte[] bytes, Map args);
}
