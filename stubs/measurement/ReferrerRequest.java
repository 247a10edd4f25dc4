// Stand-in for Google Play services measurement's install-referrer request: only the members this
// app calls; host holds the measurement app.
package measurement;

import common.ValueWrapper;

public class ReferrerRequest {
    public final ValueWrapper host;
    public final String packageName;

    public ReferrerRequest(ValueWrapper host, String packageName) {
        this.host = host;
        this.packageName = packageName;
    }
}
