// Stand-in for the failure of a Google Play services messenger request: only the members this app calls.
package errors;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
