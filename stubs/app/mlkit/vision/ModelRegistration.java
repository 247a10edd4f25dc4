// Stand-in for ML Kit's model registration, which components may provide; none here does.
package app.mlkit.vision;

public class ModelRegistration {
}
