// Stand-in for ML Kit's vision event names: only the members this app calls.
package reporting;

public enum ReportEvent {
    INPUT_IMAGE_CONSTRUCTION
}
