package e.a.b;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

/**
 * Stand-in for the HTTP library's network dispatcher: performs each request of the network queue,
 * keeps a cacheable response in the cache while it is fresh and delivers the result or the error.
 */
public class j extends Dispatcher {

    private final e.a.b.w.b_2 network;

    public j(BlockingQueue<n> networkQueue, e.a.b.w.b_2 network, e.a.b.w.d_2 cache, Executor delivery) {
        super(networkQueue, cache, delivery);
        this.network = network;
    }

    @Override
    void handle(n request) {
        request.x.a(request, 2);
        try {
            e.a.b.w.d_2.Entry entry = network.a(request);
            Object response = request.parse(entry.data);
            if (request.y && entry.expires > System.currentTimeMillis()) {
                cache.put(request.url, entry);
            }
            request.post(delivery, response, null);
        } catch (Exception error) {
            request.post(delivery, null, error);
        }
    }
}
