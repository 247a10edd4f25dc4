// Stand-in for Google Play services measurement's utilities: only the members this app calls.
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.security.SecureRandom;

public class MeasurementUtils extends Component {
    public SecureRandom random;

    public MeasurementUtils(MeasurementApp app) {
        super(app);
    }

    public void setUp() {
        random = new SecureRandom();
    }

    public boolean hasPermission(String permission) {
        return app.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context,
                    "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context,
                    "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A stored id that differs from the current one; the AdMob id counts when there is no GMP id. */
    public static boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String adMobAppId,
                                          String storedAdMobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(storedGmpAppId)) {
            return !TextUtils.isEmpty(storedGmpAppId) && !TextUtils.equals(gmpAppId, storedGmpAppId);
        }
        return !TextUtils.isEmpty(storedAdMobAppId) && !TextUtils.equals(adMobAppId, storedAdMobAppId);
    }
}
