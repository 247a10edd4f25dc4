// Stand-in for Google Play services measurement's upload result callback: only the members this app calls.
package analytics;

import java.util.Map;

public interface UploadCallback {
    void onUploaded(int responseCode, Throwable error, byte[] body, Map headers);
}
