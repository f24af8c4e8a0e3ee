package e.a.b.w;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import e.a.b.n;

/**
 * Stand-in for the HTTP library's network: performs a request through the HTTP stack and reads
 * the response into a cache entry, failing on any status outside 2xx.
 */
public class b_2 {

    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");

    private final f_2 stack;

    public b_2(f_2 stack) {
        this.stack = stack;
    }

    /** Performs the request; the entry stays fresh for the response's Cache-Control max-age. */
    public d_2.Entry a(n request) throws IOException {
        HttpURLConnection connection = stack.open(request.url, request.method);
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " for " + connection.getURL());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, read);
                }
            }
            String cacheControl = connection.getHeaderField("Cache-Control");
            Matcher maxAge = MAX_AGE.matcher(cacheControl == null ? "" : cacheControl);
            long fresh = maxAge.find() ? Long.parseLong(maxAge.group(1)) * 1000 : 0;
            return new d_2.Entry(body.toByteArray(), System.currentTimeMillis() + fresh);
        } finally {
            connection.disconnect();
        }
    }
}
