/*
 * Acts as the entry screen. It checks for an active network connection and, if there is none, only
 * shows a toast and stays. With a connection, it stores the shared preferences in AdManager.prefs
 * and builds a request queue from a cache and a network stack. It starts that queue's threads and
 * adds one request for configUrl, whose listeners are given the ConfigCallback. When the
 * callback's onLoaded runs, it waits three seconds, shows the splash interstitial, and on
 * completion opens MainActivity and finishes. onDestroy stops the threads that onCreate started.
 */
package galridor.ggiifred.apkdowngu;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import app.ads.helper.AdManager;
import app.ads.helper.BaseAdActivity;
import app.ads.helper.ConfigCallback;
import app.ads.helper.ConfigErrorListener;
import app.ads.helper.ConfigResponseListener;

import e.a.b.n;
import e.a.b.o;
import e.a.b.w.f_2;
import e.a.b.w.j;

public class SplashScreen extends BaseAdActivity {


    /**
     * Set to this activity and used by the toast, the ad manager and the MainActivity intent.
     */
    public Context context;
    /** The config request's queue; its dispatcher threads stop with this screen. */
    public o requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        context = SplashScreen.this;
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // All three conditions must hold; a null NetworkInfo means no active network, and that
        // branch skips all config loading.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        if (isConnected) {
            ConfigCallback callback = new ConfigCallback() {
                @Override
                public void onLoaded() {
                    // The 3000 ms wait starts only after the config listeners call onLoaded.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdManager.getInstance(context).showInterstitial(SplashScreen.this, AdManager.splashInterstitialId, new AdManager.AdCallback() {
                                @Override
                                public void onComplete() {
                                    // Reached only from the interstitial's completion callback, so
                                    // MainActivity never opens until the ad step reports done.
                                    Intent intent = new Intent(context, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    }, 3000);
                }
            };


            // Assigned before the request is built, so AdManager has its preferences by the time
            // the config listeners can run.
            AdManager.prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            f_2 stack = new f_2();
            e.a.b.w.b_2 network = new e.a.b.w.b_2(stack);
            j l_cache = new j(getApplicationContext());

            // The queue is kept in a field so onDestroy can stop its threads; it stays null when
            // offline.
            o l_requestQueue = new o(new e.a.b.w.d_2(l_cache), network);
            requestQueue = l_requestQueue;

            // stop any running dispatchers, then start the cache and network dispatchers
            e.a.b.d_2 l_cacheDispatcher = l_requestQueue.i;
            // Null checks skip thread slots that have not been filled yet.
            if (l_cacheDispatcher != null) {
                l_cacheDispatcher.u_2 = true;
                l_cacheDispatcher.interrupt();
            }
            for (e.a.b.j l_dispatcher : l_requestQueue.h) {
                if (l_dispatcher != null) {
                    l_dispatcher.u_2 = true;
                    l_dispatcher.interrupt();
                }
            }
            (l_requestQueue.i = new e.a.b.d_2(l_requestQueue.c, l_requestQueue.d, l_requestQueue.e, l_requestQueue.g)).start();
            // The length of h fixes how many e.a.b.j threads are started; each slot is filled
            // before its thread starts.
            for (int index = 0; index < l_requestQueue.h.length; index++) {
                e.a.b.j l_dispatcher = new e.a.b.j(l_requestQueue.d, l_requestQueue.f, l_requestQueue.e, l_requestQueue.g);
                l_requestQueue.h[index] = l_dispatcher;
                l_dispatcher.start();
            }

            // Both listeners receive the same callback, and this activity is also passed in.
            n l_stringRequest = new e.a.b.w.i(0, configUrl,
                    new ConfigResponseListener(this, callback, this),
                    new ConfigErrorListener(this, callback));
            // With y false, the branch further down always places this request in d rather than c.
            l_stringRequest.y = false;

            // add the request to the queue
            l_stringRequest.x = l_requestQueue;
            // Adding under b's lock keeps the add in step with any other code that locks b.
            synchronized (l_requestQueue.b) {
                l_requestQueue.b.add(l_stringRequest);
            }
            // Each request gets the next value of the queue's counter, so requests added later get
            // higher numbers.
            l_stringRequest.w = l_requestQueue.a.incrementAndGet();
            l_stringRequest.a("add-to-queue");
            l_requestQueue.a(l_stringRequest, 0);
            // Since y was set false above, this takes the d path, and d is the collection every
            // e.a.b.j thread was built with.
            if (!l_stringRequest.y) {
                l_requestQueue.d.add(l_stringRequest);
            } else {
                l_requestQueue.c.add(l_stringRequest);
            }
        } else {
            // Offline, nothing else happens: no request is made and no screen follows, so the user
            // stays here.
            Toast.makeText(context, "Check Your Intenet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop the cache and network dispatchers that onCreate started
        if (requestQueue != null) {
            // Safe without a null check on i or the entries of h, because onCreate filled them
            // whenever it set requestQueue.
            requestQueue.i.u_2 = true;
            requestQueue.i.interrupt();
            for (e.a.b.j l_dispatcher : requestQueue.h) {
                l_dispatcher.u_2 = true;
                l_dispatcher.interrupt();
            }
        }
    }
}
