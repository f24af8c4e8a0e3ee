package app.ads.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import e.a.b.n;

/**
 * Takes the config that the server sends: sets AdManager's ad unit ids and promo settings from it,
 * stores it in AdManager.prefs for a later start without the server, and goes on.
 */
public class ConfigResponseListener implements n.ResponseListener<String> {

    static final String CONFIG_KEY = "config";

    private final ConfigCallback callback;

    /** The context and the activity are the screen that loads the config. */
    public ConfigResponseListener(Context context, ConfigCallback callback, Activity activity) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        if (apply(response)) {
            AdManager.prefs.edit().putString(CONFIG_KEY, response).apply();
        }
        callback.onLoaded();
    }

    /** Sets AdManager's fields from a config; false when the text is no config. */
    static boolean apply(String config) {
        try {
            JSONObject json = new JSONObject(config);
            AdManager.bannerId = json.getString("bannerId");
            AdManager.nativeId = json.getString("nativeId");
            AdManager.interstitialId = json.getString("interstitialId");
            AdManager.splashInterstitialId = json.getString("splashInterstitialId");
            AdManager.promoFlag = json.getInt("promoFlag");
            AdManager.promoUrl = json.getString("promoUrl");
            return true;
        } catch (JSONException e) {
            Log.e("ConfigResponseListener", "not a config: " + config, e);
            return false;
        }
    }
}
