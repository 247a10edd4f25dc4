// Stand-in for Google Play services measurement's preferences: only the members this app calls,
// kept in the app's SharedPreferences.
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import holders.StateHolder;

public class MeasurementPrefs extends Component {
    /** A boolean setting. */
    public final class Flag {
        private final String key;

        Flag(String key) {
            this.key = key;
        }

        public void setFlag(boolean value) {
            getPreferences().edit().putBoolean(key, value).apply();
        }
    }

    /** The default event parameters. */
    public static final class Params {
        public final Bundle values = new Bundle();

        public Bundle toBundle() {
            return new Bundle(values);
        }
    }

    public SharedPreferences sharedPreferences;
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time");
    public final Flag setupCompleted = new Flag("setup_completed");
    public final StateHolder appInstanceId = new StateHolder();
    public final StateHolder rolloutState = new StateHolder();
    public final StateHolder consentDiagnostics = new StateHolder();
    public final Params defaultParams = new Params();

    public MeasurementPrefs(MeasurementApp app) {
        super(app);
    }

    public void prepare() {
        sharedPreferences = app.context.getSharedPreferences("com.google.android.gms.measurement.prefs",
                Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public ConsentSettings getConsent() {
        return new ConsentSettings(ConsentSettings.parseSetting(getPreferences().getString("ad_storage", null)),
                ConsentSettings.parseSetting(getPreferences().getString("analytics_storage", null)));
    }

    /** A lower source number wins over a higher one. */
    public boolean isConsentSourceAllowed(int source) {
        return source <= getPreferences().getInt("consent_source", 100);
    }

    public void setDeferredCollection(boolean deferred) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }
}
