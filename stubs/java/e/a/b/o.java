package e.a.b;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the HTTP library's request queue. The caller starts its dispatchers and adds its
 * requests field by field: cacheable requests go to the cache queue, the others to the network
 * queue, and results are delivered on the main thread.
 */
public class o {

    /** Gives each added request its sequence number. */
    public final AtomicInteger a = new AtomicInteger();
    /** The requests that are added and not yet finished. */
    public final Set<n> b = new HashSet<>();
    /** Requests waiting for the cache dispatcher. */
    public final BlockingQueue<n> c = new LinkedBlockingQueue<>();
    /** Requests waiting for a network dispatcher. */
    public final BlockingQueue<n> d = new LinkedBlockingQueue<>();
    /** The response cache. */
    public final e.a.b.w.d_2 e;
    /** The network that performs requests. */
    public final e.a.b.w.b_2 f;
    /** Runs the listeners on the main thread. */
    public final Executor g = new Handler(Looper.getMainLooper())::post;
    /** The network dispatchers. */
    public final j[] h = new j[4];
    /** The cache dispatcher. */
    public d_2 i;

    public o(e.a.b.w.d_2 cache, e.a.b.w.b_2 network) {
        this.e = cache;
        this.f = network;
    }

    /** Reports a step of a request: 0 queued, 1 cache lookup, 2 network dispatch, 3 finished. */
    public void a(n request, int event) {
        request.a("event " + event);
    }

    void finish(n request) {
        synchronized (b) {
            b.remove(request);
        }
        a(request, 3);
    }
}
