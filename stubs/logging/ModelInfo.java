// Stand-in for ML Kit's model info: only the members this app calls.
package logging;

public final class ModelInfo {
    public String version;
}
