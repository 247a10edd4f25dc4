// Stand-in for Google Play services measurement's configuration: only the members this app calls;
// settings come from system properties and the app's manifest meta-data.
package measurement;

import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads measurement settings: system properties through reflection on android.os.SystemProperties,
 * where a reflection failure gives an empty string, and boolean manifest meta-data, where a
 * missing key or package gives null.
 */
public class AnalyticsConfig {
    public final Object app;

    public AnalyticsConfig(MeasurementApp app) {
        this.app = app;
    }

    public long getMeasurementVersion() {
        return 42097L;
    }

    public String getSystemProperty(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    public Boolean getManifestFlag(String key) {
        MeasurementApp measurementApp = (MeasurementApp) app;
        try {
            Bundle metaData = measurementApp.context.getPackageManager().getApplicationInfo(
                    measurementApp.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.containsKey(key) ? metaData.getBoolean(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean isFlagEnabled(String appId, Boolean flag) {
        return Boolean.TRUE.equals(flag);
    }

    public boolean isServiceSide() {
        return "com.google.android.gms".equals(((MeasurementApp) app).context.getPackageName());
    }

    public boolean hasExplicitCollectionSetting() {
        return getManifestFlag("firebase_analytics_collection_enabled") != null
                || getManifestFlag("firebase_analytics_collection_deactivated") != null;
    }
}
