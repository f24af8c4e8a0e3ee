package e.a.a.a;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for the support library's bundle helper that puts a binder into an intent's extras.
 */
public class a {

    /** Puts the binder (which may be null) under the given key into the intent's extras. */
    public static void q(String key, IBinder binder, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder(key, binder);
        intent.putExtras(extras);
    }
}
