package e.a.b.w;

import java.nio.charset.StandardCharsets;

import e.a.b.n;

/**
 * Stand-in for the HTTP library's string request: delivers the response body as UTF-8 text.
 */
public class i extends n {

    private final ResponseListener<String> listener;

    public i(int method, String url, ResponseListener<String> listener, ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Object parse(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    @Override
    protected void deliver(Object response) {
        listener.onResponse((String) response);
    }
}
