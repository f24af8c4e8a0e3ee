/*
 * Checks the ad and promo parts that every screen shares. SCREENS pairs each screen class with the
 * ids of its promo views, and the first id opens the promo when clicked. Each test builds every
 * listed screen in turn. The before step gives AdManager known banner, native and promo values,
 * and the tests read them back from the slot views, the promo intent and the QurekaActivity
 * screen.
 */
package galridor.ggiifred.apkdowngu;

import static galridor.ggiifred.apkdowngu.MenuTest.assertOpens;
import static galridor.ggiifred.apkdowngu.MenuTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.helper.AdManager;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Each row keeps the class at [0] and the promo ids at [1], which the tests index directly.
     * The number of ids differs from screen to screen.
     */
    private static final Object[][] SCREENS = {
            {MainActivity.class, new int[]{R.id.q1, R.id.q2, R.id.g3, R.id.g4}},
            {NextActivity.class, new int[]{R.id.g1, R.id.g2, R.id.g3, R.id.g4}},
            {PlayActivity.class, new int[]{R.id.g1, R.id.g2}},
            {ContinueActivity.class, new int[]{R.id.g1, R.id.g2, R.id.g3}},
            {FunTimeActivity.class, new int[]{R.id.g1, R.id.g2}},
            {ApkActivity.class, new int[]{R.id.g1, R.id.g2, R.id.g3, R.id.g4, R.id.g5, R.id.g6, R.id.g7}},
            {CoinActivity.class, new int[]{R.id.g1, R.id.g2, R.id.g3, R.id.g4, R.id.g5, R.id.g6}},
            {DeadActivity.class, new int[]{R.id.g1, R.id.g2, R.id.g3, R.id.g4, R.id.g5, R.id.g6}},
            {LordsActivity.class, new int[]{R.id.g1, R.id.g2, R.id.g3, R.id.g4, R.id.g5, R.id.g6}},
            {PUBGActivity.class, new int[]{R.id.g1, R.id.g2, R.id.g3, R.id.g4, R.id.g5, R.id.g6}},
            {RobloxActivity.class, new int[]{R.id.g1, R.id.g2, R.id.g3, R.id.g4, R.id.g5, R.id.g6}},
            {ApkDetail.class, new int[]{R.id.g1, R.id.g2, R.id.g3}},
            {CoinDetail.class, new int[]{R.id.g1, R.id.g2, R.id.g3}},
            {DeadDetail.class, new int[]{R.id.g1, R.id.g2, R.id.g3}},
            {LordsDetail.class, new int[]{R.id.g1, R.id.g2, R.id.g3}},
            {PUBGDetail.class, new int[]{R.id.g1, R.id.g2, R.id.g3}},
            {RobloxDetail.class, new int[]{R.id.g1, R.id.g2, R.id.g3}},
    };

    @Before
    public void config() {
        AdManager.bannerId = "banner-unit";
        AdManager.nativeId = "native-unit";
        AdManager.promoUrl = "https://promo.example/play";
    }

    private static Activity open(Object[] screen) {
        return Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class)).setup().get();
    }

    /**
     * AdManager's slot methods clear the container and add one TextView, so the slot text is child
     * 0.
     */
    private static String slot(Activity screen, int container) {
        return ((TextView) ((ViewGroup) screen.findViewById(container)).getChildAt(0)).getText().toString();
    }

    @Test
    public void everyScreenFillsItsBannerAndNativeSlots() {
        AdManager.promoFlag = 0;
        for (Object[] screen : SCREENS) {
            Activity shown = open(screen);
            assertEquals("Banner ad: banner-unit", slot(shown, R.id.banner_container));
            assertEquals("Native ad: native-unit", slot(shown, R.id.native_ad_container));
        }
    }

    @Test
    public void promoFlagOneShowsThePromoOpensItInATabAndOpensThePromoScreen() {
        AdManager.promoFlag = 1;
        for (Object[] screen : SCREENS) {
            Activity shown = open(screen);
            for (int id : (int[]) screen[1]) {
                // The screen class goes into the failure message, so a failing row names its
                // screen.
                assertEquals(screen[0] + " promo view", View.VISIBLE, shown.findViewById(id).getVisibility());
            }
            // The first promo id is the one clicked. Its intent is taken off the queue here, so
            // the next started activity below is whatever comes after it.
            Intent tab = click(shown, ((int[]) screen[1])[0]);
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals("https://promo.example/play", tab.getDataString());
            assertEquals("com.android.chrome", tab.getPackage());

            // Two seconds of main-looper time must be enough for the screen to start
            // QurekaActivity with the flag at 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertOpens(QurekaActivity.class, shadowOf(shown).getNextStartedActivity());
        }
    }

    @Test
    public void promoFlagZeroHidesThePromo() {
        AdManager.promoFlag = 0;
        for (Object[] screen : SCREENS) {
            Activity shown = open(screen);
            for (int id : (int[]) screen[1]) {
                assertEquals(screen[0] + " promo view", View.GONE, shown.findViewById(id).getVisibility());
            }
            // Nothing is started after three seconds, more than the two the flag-1 test needs,
            // which shows that flag 0 also stops the promo screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNull(shadowOf(shown).getNextStartedActivity());
        }
    }

    @Test
    public void promoScreenOpensThePromoOrCloses() {
        QurekaActivity promo = Robolectric.buildActivity(QurekaActivity.class).setup().get();
        Intent tab = click(promo, R.id.qurekagif);
        // The promo screen uses AdManager.promoUrl, which the before step set.
        assertEquals("https://promo.example/play", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(promo.isFinishing());

        // Each case uses a new instance because the one before has already finished.
        QurekaActivity closed = Robolectric.buildActivity(QurekaActivity.class).setup().get();
        closed.findViewById(R.id.close).performClick();
        assertTrue(closed.isFinishing());

        QurekaActivity back = Robolectric.buildActivity(QurekaActivity.class).setup().get();
        // Back must finish the screen, just as the close view does.
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }
}
