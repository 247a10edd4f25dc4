// Stand-in for Google Play services measurement's session state: only the members this app calls.
package measurement;

import android.content.SharedPreferences;

import interceptors.EventInterceptor;

import java.util.concurrent.atomic.AtomicReference;

public class SessionStore extends Component {
    public EventInterceptor eventInterceptor;
    public final ConsentReader consentReader;
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
    public ConsentSettings consent = ConsentSettings.defaults;
    public boolean collecting;

    public SessionStore(MeasurementApp app) {
        super(app);
        consentReader = new ConsentReader(app);
    }

    /** Stores the consent when its source may override the stored one. */
    public void setConsentWithSource(ConsentSettings settings, int source, long time) {
        MeasurementPrefs prefs = app.preferences;
        if (prefs.isConsentSourceAllowed(source)) {
            prefs.getPreferences().edit().putInt("consent_source", source)
                    .putString("ad_storage", setting(settings.adStorage))
                    .putString("analytics_storage", setting(settings.analyticsStorage)).apply();
        }
    }

    private static String setting(Boolean value) {
        return value == null ? null : value ? "granted" : "denied";
    }

    public void applyConsent(ConsentSettings settings) {
        consent = settings;
    }

    public void startCollection() {
        collecting = true;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        if (persist) {
            SharedPreferences.Editor editor = app.preferences.getPreferences().edit();
            (enabled == null ? editor.remove("measurement_enabled") : editor.putBoolean("measurement_enabled", enabled)).apply();
        }
        collecting = enabled == null || enabled;
    }
}
