package app.ads.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plain stand-in for the ad network: there is none here. It holds the ad unit ids and the promo
 * settings that the config sets, shows each banner and native slot as a view naming its ad unit,
 * and ends every interstitial at once, so each screen that waits for one goes on.
 */
public class AdManager {

    /** Called when the interstitial is over and the screen may go on. */
    public interface AdCallback {
        void onComplete();
    }

    public static String bannerId;
    public static String nativeId;
    public static String interstitialId;
    public static String splashInterstitialId;
    /** 1 shows the promo views and opens the promo screen; any other value hides the promo. */
    public static int promoFlag;
    public static String promoUrl;
    /** Where the last loaded config is kept for when the config server can't be reached. */
    public static SharedPreferences prefs;

    private static AdManager instance;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        callback.onComplete();
    }

    public static void showBanner(Context context, String adUnitId, ViewGroup container) {
        showSlot(context, "Banner ad: " + adUnitId, container);
    }

    public static void showNative(Context context, String adUnitId, ViewGroup container) {
        showSlot(context, "Native ad: " + adUnitId, container);
    }

    private static void showSlot(Context context, String text, ViewGroup container) {
        TextView slot = new TextView(context);
        slot.setText(text);
        container.removeAllViews();
        container.addView(slot);
    }
}
