/*
 * Starts SplashScreen against a real HTTP server on the loopback address and checks where the
 * config ends up. Each test either serves SERVED, an error or non-JSON text at the app's
 * config_url, or turns the network off. It then runs the main looper until the splash starts a
 * screen. The tests check the AdManager fields, the copy kept in the preferences under "config",
 * and that home opens in every online case.
 */
package galridor.ggiifred.apkdowngu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;


import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.helper.AdManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static final String SERVED = "{\"bannerId\":\"b-served\",\"nativeId\":\"n-served\",\"interstitialId\":\"i-served\","
            + "\"splashInterstitialId\":\"s-served\",\"promoFlag\":1,\"promoUrl\":\"https://promo.example/served\"}";
    /**
     * The same config with every "served" turned into "stored" and the flag set to 0, e.g.
     * bannerId "b-stored". The two differ in every field, so a test can tell which one AdManager
     * took.
     */
    static final String STORED = SERVED.replace("served", "stored").replace("\"promoFlag\":1", "\"promoFlag\":0");

    private HttpServer server;

    @Before
    public void clearConfig() {
        // AdManager's fields are static, so each test starts from nulls and flag 0 instead of
        // whatever the test before left.
        AdManager.bannerId = AdManager.nativeId = AdManager.interstitialId = AdManager.splashInterstitialId = null;
        AdManager.promoUrl = null;
        AdManager.prefs = null;
        AdManager.promoFlag = 0;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the given status and body at the app's config_url, on this machine. */
    private void serveConfig(int status, String body) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri url = Uri.parse(context.getString(R.string.config_url));
        // Port and path come from config_url, so the server answers exactly where the app asks.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Body and status are sent as given, so a 500 still carries SERVED, which the app must
            // not use.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** Runs the main looper, with the clock, until the activity starts another one or 15 s pass. */
    static Intent awaitStart(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        Intent started = null;
        // Each pass moves the looper clock 100 ms, then sleeps 20 ms of real time for the HTTP
        // exchange, which runs outside the looper. The loop stops on the first started intent, or
        // returns null after 15 s of real time.
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void onlineStartLoadsTheServedConfigAndOpensHome() throws Exception {
        serveConfig(200, SERVED);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent home = awaitStart(splash);

        assertNotNull("the splash opened no screen", home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("b-served", AdManager.bannerId);
        assertEquals("n-served", AdManager.nativeId);
        assertEquals("i-served", AdManager.interstitialId);
        assertEquals("s-served", AdManager.splashInterstitialId);
        assertEquals(1, AdManager.promoFlag);
        assertEquals("https://promo.example/served", AdManager.promoUrl);
        // The served text is stored as received, under the key ConfigResponseListener uses.
        assertEquals(SERVED, AdManager.prefs.getString("config", null));
    }

    @Test
    public void serverErrorFallsBackToTheStoredConfigAndStillOpensHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The test expects the splash to read its stored config from the MyPref preferences.
        // commit writes it before the splash is built.
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("config", STORED).commit();
        serveConfig(500, SERVED);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent home = awaitStart(splash);

        assertNotNull("the splash opened no screen", home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("b-stored", AdManager.bannerId);
        assertEquals("s-stored", AdManager.splashInterstitialId);
        // Flag 0 comes from STORED, which shows the served body sent with status 500 was ignored.
        assertEquals(0, AdManager.promoFlag);
        assertEquals("https://promo.example/stored", AdManager.promoUrl);
    }

    @Test
    public void unreadableConfigIsNotStoredAndHomeStillOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("config", STORED).commit();
        serveConfig(200, "<html>busy</html>");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent home = awaitStart(splash);

        assertNotNull("the splash opened no screen", home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The unreadable body fails parsing, so it must not replace the stored copy.
        assertEquals(STORED, AdManager.prefs.getString("config", null));
    }

    @Test
    public void offlineStartOnlyShowsTheToast() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the splash must only show the toast: no screen starts and
        // AdManager.prefs is never set.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("Check Your Intenet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(AdManager.prefs);
    }
}
