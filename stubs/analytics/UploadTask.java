// Stand-in for Google Play services measurement's network client: only the members this app calls.
package analytics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadTask {
    public MeasurementApp app;

    public HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
