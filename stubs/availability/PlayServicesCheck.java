// Stand-in for Google Play services' availability check: only the members this app calls.
package availability;

import android.content.Context;

public final class PlayServicesCheck {
    public static final PlayServicesCheck INSTANCE = new PlayServicesCheck();

    // Google Play services are not installed here: every check answers SERVICE_MISSING (1).
    public int getStatus(Context context, int minVersion) {
        return 1;
    }
}
