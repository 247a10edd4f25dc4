// Stand-in for ML Kit's logged model type: only the members this app calls.
package mlkitlog;

public enum VariantType {
    TYPE_THIN,
    TYPE_THICK
}
