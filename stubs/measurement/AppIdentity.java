// Stand-in for Google Play services measurement's app identity (package, GMP and AdMob app ids):
// only the members this app calls.
package measurement;

import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppIdentity extends Component {
    public final long startupTime;
    public String adMobAppId;
    private String packageName;
    private String gmpAppId;

    public AppIdentity(MeasurementApp app, long startupTime) {
        super(app);
        this.startupTime = startupTime;
    }

    public String getPackageName() {
        return app.context.getPackageName();
    }

    /** Reads the app ids: the google_app_id string resource and the AdMob id of the manifest. */
    public void load() {
        packageName = getPackageName();
        int id = app.context.getResources().getIdentifier("google_app_id", "string", packageName);
        gmpAppId = id == 0 ? null : app.context.getString(id);
        try {
            Bundle metaData = app.context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            adMobAppId = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
        } catch (PackageManager.NameNotFoundException e) {
            adMobAppId = null;
        }
    }

    public String getGmpAppId() {
        checkInitialized();
        return gmpAppId;
    }
}
