package e.a.b.w;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the HTTP library's cache folder supplier: the app's cache folder for responses.
 */
public class j {

    final File folder;

    public j(Context context) {
        folder = new File(context.getCacheDir(), "http");
    }
}
