package app.ads.helper;

import android.content.Context;
import android.util.Log;

import e.a.b.n;

/**
 * Goes on when the config server fails: sets AdManager's fields from the last stored config, if
 * there is one.
 */
public class ConfigErrorListener implements n.ErrorListener {

    private final ConfigCallback callback;

    /** The context is the screen that loads the config. */
    public ConfigErrorListener(Context context, ConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Exception error) {
        Log.w("ConfigErrorListener", "config request failed, using the stored config", error);
        String stored = AdManager.prefs.getString(ConfigResponseListener.CONFIG_KEY, null);
        if (stored != null) {
            ConfigResponseListener.apply(stored);
        }
        callback.onLoaded();
    }
}
