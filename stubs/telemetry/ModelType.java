// Stand-in for ML Kit's telemetry model types: only the members this app calls.
package telemetry;

public enum ModelType {
    TYPE_THICK,
    TYPE_THIN
}
