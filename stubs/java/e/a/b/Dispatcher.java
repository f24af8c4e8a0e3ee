package e.a.b;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

/**
 * A dispatcher thread of the request queue stand-in: handles the requests of its queue one by one
 * until it is told to stop.
 */
public abstract class Dispatcher extends Thread {

    /** Set before an interrupt to make the thread stop. */
    public volatile boolean u_2;

    private final BlockingQueue<n> queue;
    final e.a.b.w.d_2 cache;
    final Executor delivery;

    Dispatcher(BlockingQueue<n> queue, e.a.b.w.d_2 cache, Executor delivery) {
        this.queue = queue;
        this.cache = cache;
        this.delivery = delivery;
    }

    abstract void handle(n request);

    @Override
    public void run() {
        while (true) {
            n request;
            try {
                request = queue.take();
            } catch (InterruptedException interrupted) {
                if (u_2) {
                    return;
                }
                continue;
            }
            handle(request);
        }
    }
}
