// Stand-in for ML Kit's vision model info: only the members this app calls.
package reporting;

public final class ModelDetails {
    public String version;
}
