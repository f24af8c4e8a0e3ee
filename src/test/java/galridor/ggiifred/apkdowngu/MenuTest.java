/*
 * Drives the app's menu screens under Robolectric. Each test clicks a button, reads the activity
 * the click started from the shadow's queue, and checks its class, action, data or extras. click
 * and assertOpens are shared with GuideTest and ScreensTest. Each test builds its screen fresh
 * with setup(), and the before step turns the promo off so no promo screen joins the queue of
 * started activities.
 */
package galridor.ggiifred.apkdowngu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.helper.AdManager;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Before
    public void noPromo() {
        AdManager.promoFlag = 0;
    }

    /** Clicks the view and returns the intent of the screen that the click started. */
    static Intent click(Activity activity, int id) {
        // getNextStartedActivity takes the oldest started intent off the queue, so successive
        // clicks on one screen each get their own intent; it returns null when the click started
        // nothing.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Compares class names. A null intent fails here with a NullPointerException rather than
        // an assertion message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpens(ContinueActivity.class, click(home, R.id.appStart));
        assertOpens(PlayActivity.class, click(home, R.id.gamestart));
    }

    @Test
    public void homeSharesAndRatesTheStoreLink() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String storeLink = "https://play.google.com/store/apps/details?id=galridor.ggiifred.apkdowngu";

        Intent share = click(home, R.id.ivShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the share text is fixed: whatever comes before, the link must follow a
        // single space.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + storeLink));

        Intent rate = click(home, R.id.ivRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(storeLink, rate.getDataString());
    }

    @Test
    public void homePolicyOpensInACustomTab() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent tab = click(home, R.id.ivPolicy);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://privacy-policy.example/2022/08/policy.html", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        // hasExtra checks only that the key is present, so a null session binder passes as well.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        // A missing colour would read as the default 0 and fail.
        assertEquals(0xFF3F51B5, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    @Test
    public void secondMenuOpensItsThreeScreens() {
        NextActivity menu = Robolectric.buildActivity(NextActivity.class).setup().get();
        assertOpens(ApkActivity.class, click(menu, R.id.startBtn_2));
        assertOpens(PlayActivity.class, click(menu, R.id.playTime));
        assertOpens(FunTimeActivity.class, click(menu, R.id.funTime));
    }

    @Test
    public void funTimeTilesOpenTheirScreens() {
        FunTimeActivity hub = Robolectric.buildActivity(FunTimeActivity.class).setup().get();
        assertOpens(DeadActivity.class, click(hub, R.id.imgBg1));
        assertOpens(PUBGActivity.class, click(hub, R.id.imgBg2));
        assertOpens(LordsActivity.class, click(hub, R.id.imgBg3));
        assertOpens(RobloxActivity.class, click(hub, R.id.imgBg4));
        assertOpens(CoinActivity.class, click(hub, R.id.imgPoster1));
        // These seven tiles all open DeadDetail rather than a section, each with its own text.
        int[] tiles = {R.id.imgBg5, R.id.imgBg6, R.id.imgBg7, R.id.imgBg8, R.id.imgPoster2, R.id.imgPoster3, R.id.imgPoster4};
        int[] texts = {R.string.ball_pool, R.string.call_of, R.string.candy, R.string.ludo, R.string.free_fire,
                R.string.clash_clans, R.string.hill_clime};
        for (int k = 0; k < tiles.length; k++) {
            Intent opened = click(hub, tiles[k]);
            assertOpens(DeadDetail.class, opened);
            // Positions continue from DeadActivity's six entries (0 to 5): imgBg5 is pos 6 and
            // imgPoster4 is pos 12.
            assertEquals(6 + k, opened.getIntExtra("pos", -1));
            DeadDetail detail = Robolectric.buildActivity(DeadDetail.class, opened).setup().get();
            assertEquals(detail.getString(texts[k]), ((TextView) detail.findViewById(R.id.details)).getText().toString());
        }
    }

    @Test
    public void gameGridShowsTwelveGamesInThreeColumnsAndContinues() {
        ContinueActivity grid = Robolectric.buildActivity(ContinueActivity.class).setup().get();
        RecyclerView games = grid.findViewById(R.id.gameRcv);
        // Tall enough for all four rows, which a phone screen shows by scrolling.
        games.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // The RecyclerView creates and places its children only when it lays out, so getChildCount
        // and getX need this call.
        games.layout(0, 0, 1080, 4000);
        String[] names = {"Candy 2048", "Loco Motive", "Ludo", "Bubble Shooter", "5 Jumps", "Bouncy", "8 Ball Pool",
                "Cricket Gunda", "Slap Champions", "Saloon Robbery", "Aqua Thief", "Pigeon Bomber"};

        assertEquals(3, ((GridLayoutManager) games.getLayoutManager()).getSpanCount());
        // Twelve children means every row was laid out; a shorter height would leave rows unbound
        // and fail this count.
        assertEquals(names.length, games.getChildCount());
        Set<Float> columns = new HashSet<>();
        for (int k = 0; k < names.length; k++) {
            TextView name = games.getChildAt(k).findViewById(R.id.gameName);
            assertEquals(names[k], name.getText().toString());
            columns.add(games.getChildAt(k).getX());
        }
        // Three distinct x positions across the twelve cells means they sit in three columns.
        assertEquals(3, columns.size());
        assertOpens(NextActivity.class, click(grid, R.id.btn_cont));
    }
}
