// Stand-in for the event's server (events.portal.example, www.games.example), which can't be had:
// a small HTTPS replacement on this machine for the requests the app sends. It answers the login
// from the users in users.tsv, records notification-token registrations and serves downloads from
// files/. The app keeps its URLs; a hosts file (-Djdk.net.hosts.file) points the names here and a
// trust store made by the build trusts this server's certificate (see README).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Runs one HTTPS server per process; start must come before any request. The field is set only
 * after the key store loads and the server starts, so a failed start can be retried. Each route's
 * handler parses the body with readForm, which takes multipart parts split on the boundary or
 * url-encoded pairs. The login handler answers 200 in both outcomes, with a JSON success or error
 * status. Registrations go into a shared list under its own lock, so readers should lock it too.
 * Any other path is a GET for the file named by the URL's last segment in files/, and anything
 * else gets a 404.
 */
public final class PortalServer {

    /** Form bodies of the token registrations received, oldest first. */
    public static final List<Map<String, String>> registrations = new ArrayList<>();

    private static HttpsServer server;

    /** Starts the server once, on port 443 of -Dportal.address (127.0.0.1), with the data of -Dportal.data. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        Path data = Paths.get(System.getProperty("portal.data", "stubs/server"));
        KeyStore keys = KeyStore.getInstance("JKS");
        char[] password = System.getProperty("portal.keystorePassword", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("portal.keystore", "target/server/server.jks"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(System.getProperty("portal.address", "127.0.0.1"), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/leadershipforum2024/modules/event/login.php", exchange -> login(exchange, data));
        https.createContext("/tb/web/notification/index", PortalServer::register);
        https.createContext("/", exchange -> download(exchange, data.resolve("files")));
        https.start();
        server = https;
    }

    private static void login(HttpExchange exchange, Path data) throws IOException {
        String passcode = readForm(exchange).getOrDefault("passcode", "").trim();
        for (String line : Files.readAllLines(data.resolve("users.tsv"), StandardCharsets.UTF_8)) {
            String[] user = line.split("\t");
            if (user.length == 5 && !line.startsWith("#") && user[0].equals(passcode)) {
                reply(exchange, 200, "application/json", ("{\"status\":\"success\",\"data\":{\"passcode\":\"" + user[0]
                        + "\",\"name\":\"" + user[1] + "\",\"encrypted_passcode\":\"" + user[2]
                        + "\",\"mobile_version\":\"" + user[3] + "\",\"mobile_version_android\":\"" + user[4]
                        + "\"}}").getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        reply(exchange, 200, "application/json", "{\"status\":\"error\",\"message\":\"Invalid passcode\"}".getBytes(StandardCharsets.UTF_8));
    }

    private static void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        synchronized (registrations) {
            registrations.add(form);
        }
        reply(exchange, 200, "application/json", "{\"status\":\"success\"}".getBytes(StandardCharsets.UTF_8));
    }

    private static void download(HttpExchange exchange, Path folder) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = folder.resolve(path.substring(path.lastIndexOf('/') + 1));
        if (!"GET".equals(exchange.getRequestMethod()) || !file.getParent().equals(folder) || !Files.isRegularFile(file)) {
            reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + file.getFileName() + "\"");
        reply(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
    }

    /** Reads a url-encoded or multipart form body into its fields. */
    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        int boundaryAt = type.indexOf("boundary=");
        if (type.startsWith("multipart/") && boundaryAt >= 0) {
            for (String part : body.split("--" + type.substring(boundaryAt + 9).replace("\"", ""))) {
                int nameAt = part.indexOf("name=\"");
                int valueAt = part.indexOf("\r\n\r\n");
                if (nameAt >= 0 && valueAt > nameAt) {
                    String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                    String value = part.substring(valueAt + 4);
                    form.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
                }
            }
        } else {
            for (String pair : body.split("&")) {
                int at = pair.indexOf('=');
                if (at > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
