package c.d.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the custom-tab intent: the view intent that carries the custom-tab extras, with the
 * start options that go with it, launched for one address.
 */
public class d_2 {

    /** The view intent that opens the page. */
    public final Intent a_4;
    private final Bundle startOptions;

    public d_2(Intent intent, Bundle startOptions) {
        this.a_4 = intent;
        this.startOptions = startOptions;
    }

    /** Opens the page at the given address with this intent. */
    public void a(Context context, Uri url) {
        a_4.setData(url);
        context.startActivity(a_4, startOptions);
    }
}
