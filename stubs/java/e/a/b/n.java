package e.a.b;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Stand-in for the HTTP library's request: what to fetch, how its body is read and who is told of
 * the result. A request goes through the queue {@link o} and its dispatcher threads.
 */
public abstract class n {

    /** Answers a request with its parsed body. */
    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    /** Answers a request that failed: no connection, an HTTP error status, an unreadable body. */
    public interface ErrorListener {
        void onError(Exception error);
    }

    /** The request's sequence number in its queue. */
    public int w;
    /** The queue that the request was added to. */
    public o x;
    /** Whether the response may be kept in and served from the cache. */
    public boolean y = true;

    public final int method;
    public final String url;
    private final ErrorListener errorListener;

    protected n(int method, String url, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Logs a step of the request's life. */
    public void a(String marker) {
        Log.d("RequestQueue", "#" + w + " " + marker + " " + url);
    }

    /** Turns the response body into the value that the listener receives. */
    protected abstract Object parse(byte[] body);

    /** Hands the parsed value to the listener. */
    protected abstract void deliver(Object response);

    /** Runs the listener, or the error listener when there is an error, through the delivery. */
    void post(Executor delivery, Object response, Exception error) {
        delivery.execute(() -> {
            if (error == null) {
                deliver(response);
            } else {
                errorListener.onError(error);
            }
            a("done");
            x.finish(this);
        });
    }
}
