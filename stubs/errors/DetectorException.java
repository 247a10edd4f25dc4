// Stand-in for ML Kit's MlKitException: a detector failure with its status code.
package errors;

public class DetectorException extends Exception {
    public final int code;

    public DetectorException(String message, int code) {
        super(message);
        this.code = code;
    }
}
