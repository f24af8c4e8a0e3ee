package e.a.b;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

/**
 * Stand-in for the HTTP library's cache dispatcher: answers cacheable requests from the disk
 * cache while their entry is fresh, and hands the others on to the network queue.
 */
public class d_2 extends Dispatcher {

    private final BlockingQueue<n> networkQueue;

    public d_2(BlockingQueue<n> cacheQueue, BlockingQueue<n> networkQueue, e.a.b.w.d_2 cache,
               Executor delivery) {
        super(cacheQueue, cache, delivery);
        this.networkQueue = networkQueue;
    }

    @Override
    void handle(n request) {
        request.x.a(request, 1);
        e.a.b.w.d_2.Entry entry = cache.get(request.url);
        if (entry == null || entry.expires < System.currentTimeMillis()) {
            networkQueue.add(request);
        } else {
            request.post(delivery, request.parse(entry.data), null);
        }
    }
}
