package app.ads.helper;

/**
 * Told when the ad config is in place, from the server or from the last stored copy.
 */
public interface ConfigCallback {
    void onLoaded();
}
