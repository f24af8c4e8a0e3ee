/*
 * Builds SplashScreen and waits with StartTest.awaitStart until it starts a screen. It then builds
 * that screen from the same intent, so the screen sees the same extras. Finally it walks the
 * screen's view tree and prints the visible text along with the config values AdManager ended up
 * holding. If awaitStart returns null after 15 s, the assertion fails instead.
 */
package galridor.ggiifred.apkdowngu;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.helper.AdManager;

/**
 * Starts the app as the launcher does, from SplashScreen, against the config server that runs on
 * this machine, and prints the screen that it reaches. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = StartTest.awaitStart(splash);
        assertNotNull("SplashScreen opened no screen", next);
        // Class.forName turns the component's class name back into the activity class to build.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        StringBuilder shown = new StringBuilder();
        texts(screen.getWindow().getDecorView(), shown);
        System.out.println("SplashScreen loaded the config (banner " + AdManager.bannerId + ", promo flag "
                + AdManager.promoFlag + ") and opened " + screen.getClass().getSimpleName() + ", which shows:" + shown);
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden view and all its children are skipped; a TextView, buttons included, adds its
        // text on its own line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                texts(((ViewGroup) view).getChildAt(k), out);
            }
        }
    }
}
