/*
 * Sends one form-encoded POST on an AsyncTask background thread and returns the response body as a
 * String, or null when an Exception occurs. The caller passes the URL in params[0] and the already
 * encoded body in params[1]; the body is written as UTF-8 and the response lines are read back and
 * joined.
 */
package app.home;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpPostTask extends AsyncTask<String, Object, Object> {

    @Override
    public final Object doInBackground(String[] args) {
        String[] params = args;
        // Fewer than two arguments throw here, before any try block, so that error escapes instead
        // of yielding null.
        String urlString = params[0];
        // A null body fails at getBytes inside the inner try, which returns null.
        String body = params[1];
        String response = null;
        HttpURLConnection connection = null;
        try {
            HttpURLConnection activeConnection = (HttpURLConnection) new URL(urlString).openConnection();
            try {
                activeConnection.setRequestMethod("POST");
                activeConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The length and the bytes written below are both of the UTF-8 encoded body.
                activeConnection.setRequestProperty("Content-Length", Integer.toString(body.getBytes(StandardCharsets.UTF_8).length) + "");
                activeConnection.setRequestProperty("Content-Language", "en-US");
                activeConnection.setUseCaches(false);
                activeConnection.setDoInput(true);
                activeConnection.setDoOutput(true);
                DataOutputStream dataOutputStream = new DataOutputStream(activeConnection.getOutputStream());
                dataOutputStream.write(body.getBytes(StandardCharsets.UTF_8));
                dataOutputStream.flush();
                dataOutputStream.close();
                // An HTTP error status makes getInputStream throw, and the catch below turns that
                // into null.
                InputStream inputStream = activeConnection.getInputStream();
                // This InputStreamReader decodes with the platform default charset, not UTF-8.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer stringBuffer = new StringBuffer();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        bufferedReader.close();
                        response = stringBuffer.toString();
                        activeConnection.disconnect();
                        return response;
                    }
                    stringBuffer.append(readLine);
                    // Each line gets a trailing carriage return in place of its original
                    // terminator, so a reply of "a\nb" comes back as "a\rb\r".
                    stringBuffer.append('\r');
                }
            } catch(Exception e) {
                connection = activeConnection;
                e.printStackTrace();
                connection.disconnect();
                return null;
            } catch(Throwable error) {
                connection = activeConnection;
                if (connection != null) {
                    connection.disconnect();
                }
                throw error;
            }
        } catch(Exception e) {
            // The URL could not be parsed or no connection could be opened
            e.printStackTrace();
            return null;
        }
    }
}
