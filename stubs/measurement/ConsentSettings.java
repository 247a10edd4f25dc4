// Stand-in for Google Play services measurement's consent settings: ad and analytics storage,
// each granted (TRUE), denied (FALSE) or unset (null).
package measurement;

import java.util.Objects;

/**
 * Parses "granted" to TRUE, "denied" to FALSE and any other text, null included, to unset;
 * analytics storage counts as granted unless it is explicitly FALSE.
 */
public class ConsentSettings {
    public static final ConsentSettings defaults = new ConsentSettings(null, null);
    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    public static Boolean parseSetting(String value) {
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    public boolean isAnalyticsStorageGranted() {
        return analyticsStorage == null || analyticsStorage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsentSettings && Objects.equals(adStorage, ((ConsentSettings) other).adStorage)
                && Objects.equals(analyticsStorage, ((ConsentSettings) other).analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
