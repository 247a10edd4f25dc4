// Stand-in for the object ML Kit's cleaner watches until it is collected; nothing here reads it.
package mlkit.common;

public class TrackedObject {
}
