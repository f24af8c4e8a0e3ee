/*
 * Checks the six guide sections and their detail screens under Robolectric. Each section's
 * numbered buttons must start the matching detail screen with the button's index as the "pos"
 * extra, and the detail must show that position's string in its details view. A second test opens
 * each detail directly, once without pos and once with pos 13, to pin the defaults. Clicks and
 * screen checks come from MenuTest's click and assertOpens.
 */
package galridor.ggiifred.apkdowngu;

import static galridor.ggiifred.apkdowngu.MenuTest.assertOpens;
import static galridor.ggiifred.apkdowngu.MenuTest.click;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.helper.AdManager;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Button ids in screen order. A section with n texts uses the first n, so the Apk section uses
     * all nine and the others use six.
     */
    private static final int[] BUTTONS = {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6,
            R.id.btn_7, R.id.btn_8, R.id.btn_9};

    /**
     * With the flag at 0 no promo screen starts on its own, so the next started activity is the
     * one the click opened.
     */
    @Before
    public void noPromo() {
        AdManager.promoFlag = 0;
    }

    private static String details(Class<? extends Activity> screen, Intent intent) {
        // Builds the detail with the click's intent, so it reads the same extras a real start
        // would carry.
        Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
        return ((TextView) detail.findViewById(R.id.details)).getText().toString();
    }

    /** Each button of the section opens its detail with its pos, and the detail shows its text. */
    private static void assertSection(Class<? extends Activity> section, Class<? extends Activity> detail, int... texts) {
        Activity list = Robolectric.buildActivity(section).setup().get();
        for (int k = 0; k < texts.length; k++) {
            Intent opened = click(list, BUTTONS[k]);
            assertOpens(detail, opened);
            // The default of -1 makes a missing extra fail; for example, the third button must
            // carry pos 2.
            assertEquals(k, opened.getIntExtra("pos", -1));
            assertEquals(list.getString(texts[k]), details(detail, opened));
        }
    }

    @Test
    public void everyGuideButtonOpensItsDetailWithItsText() {
        assertSection(ApkActivity.class, ApkDetail.class, R.string.a1, R.string.b1, R.string.c1, R.string.d1,
                R.string.e1, R.string.f1, R.string.g1, R.string.h1, R.string.i1);
        assertSection(CoinActivity.class, CoinDetail.class, R.string.fun_05_01_cont, R.string.fun_05_02_cont,
                R.string.fun_05_03_cont, R.string.fun_05_04_cont, R.string.fun_05_05_cont, R.string.fun_05_06_cont);
        assertSection(DeadActivity.class, DeadDetail.class, R.string.fun_01_01_cont, R.string.fun_01_02_cont,
                R.string.fun_01_03_cont, R.string.fun_01_04_cont, R.string.fun_01_05_cont, R.string.fun_01_06_cont);
        assertSection(LordsActivity.class, LordsDetail.class, R.string.fun_03_01_cont, R.string.fun_03_02_cont,
                R.string.fun_03_03_cont, R.string.fun_03_04_cont, R.string.fun_03_05_cont, R.string.fun_03_06_cont);
        assertSection(PUBGActivity.class, PUBGDetail.class, R.string.fun_02_01_cont, R.string.fun_02_02_cont,
                R.string.fun_02_03_cont, R.string.fun_02_04_cont, R.string.fun_02_05_cont, R.string.fun_02_06_cont);
        assertSection(RobloxActivity.class, RobloxDetail.class, R.string.fun_04_01_cont, R.string.fun_04_02_cont,
                R.string.fun_04_03_cont, R.string.fun_04_04_cont, R.string.fun_04_05_cont, R.string.fun_04_06_cont);
    }

    @Test
    public void detailWithoutPosShowsTheFirstTextAndAnUnknownPosKeepsTheLayoutText() {
        Class<?>[] details = {ApkDetail.class, CoinDetail.class, DeadDetail.class, LordsDetail.class, PUBGDetail.class,
                RobloxDetail.class};
        int[] firsts = {R.string.a1, R.string.fun_05_01_cont, R.string.fun_01_01_cont, R.string.fun_03_01_cont,
                R.string.fun_02_01_cont, R.string.fun_04_01_cont};
        for (int k = 0; k < details.length; k++) {
            Class<? extends Activity> detail = details[k].asSubclass(Activity.class);
            Activity any = Robolectric.buildActivity(detail).setup().get();
            // An intent without pos must show the section's first text. Pos 13 lies past every
            // entry, including DeadDetail's thirteen (0 to 12, see MenuTest), so it must show the
            // no_entry text.
            assertEquals(any.getString(firsts[k]), details(detail, new Intent(any, detail)));
            assertEquals(any.getString(R.string.no_entry), details(detail, new Intent(any, detail).putExtra("pos", 13)));
        }
    }
}
