// Stand-in for Google Play services measurement's stored settings (consent and the app instance id): only the members this app calls.
package analytics;

public class AnalyticsHelper {
    public final Consent consent = new Consent();
    public final Pref instanceIdPref = new Pref();

    public Consent consentState() {
        return consent;
    }

    public static class Consent {
        public boolean analytics = true;

        public boolean analyticsAllowed() {
            return analytics;
        }
    }

    public static class Pref {
        public String value;

        public void store(String value) {
            this.value = value;
        }
    }
}
