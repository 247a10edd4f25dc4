// Stand-in for Google Play services measurement's install-referrer request: only the members this
// app calls; host holds the measurement app.
package measurement;

import androidx.appcompat.app.s0_2;

public class ReferrerRequest {
    public final s0_2 host;
    public final String packageName;

    public ReferrerRequest(s0_2 host, String packageName) {
        this.host = host;
        this.packageName = packageName;
    }
}
