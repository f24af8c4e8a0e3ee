/*
 * Opens an HttpURLConnection with fixed ten-second timeouts, no caching, and method index 0–3 as
 * GET, POST, PUT or DELETE.
 */
package e.a.b.w;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the HTTP library's HttpURLConnection stack: opens the connection for a request.
 */
public class f_2 {

    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};
    private static final int TIMEOUT_MS = 10_000;

    HttpURLConnection open(String url, int method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        connection.setRequestMethod(METHODS[method]);
        return connection;
    }
}
