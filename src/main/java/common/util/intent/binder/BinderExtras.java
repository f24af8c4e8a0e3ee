package common.util.intent.binder;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Puts a binder into an intent's extras, as the custom-tab session extra needs.
 */
public class BinderExtras {

    /** Puts the binder (which may be null) under the given key into the intent's extras. */
    public static void putBinder(String key, IBinder binder, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder(key, binder);
        intent.putExtras(extras);
    }
}
