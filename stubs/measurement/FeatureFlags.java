// Stand-in for Google Play services measurement's feature flags: only the members this app calls.
// No flag server is reached here, so each flag keeps its default, off.
package measurement;

public final class FeatureFlags {
    public static final Boolean consentDefaultsFlag = Boolean.FALSE;
    public static final Boolean remoteConfigCheckFlag = Boolean.FALSE;
}
