/*
 * A full-screen promo page that leaves itself by one of three routes: the back key, the close
 * view, or a tap on the qurekagif view. A tap on qurekagif first opens AdManager.promoUrl in a
 * Custom Tabs intent whose toolbar takes the app's primary colour. It then finishes in every case.
 */
package galridor.ggiifred.apkdowngu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;
import app.ads.helper.AdManager;

public class QurekaActivity extends AppCompatActivity {

    public Context context;
    /**
     * Finishes directly instead of taking the default back handling.
     */
    @Override
    public void onBackPressed() {
         finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qurekalayout);
        // Hides the status bar for this window only, since the flag is set on this activity's own
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context=this;
        // Builds the same Custom Tabs intent as the Qureka methods in the other screens, but reads
        // the colour through the saved context because this code runs inside the listener.
        findViewById(R.id.qurekagif).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent l_intent = new Intent("android.intent.action.VIEW");
                c.d.a.a l_build = new c.d.a.a();
                l_build.a = Color.parseColor(context.getString(R.color.colorPrimary)) | (0xff << 24);
                l_intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!l_intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    BinderExtras.putBinder("android.support.customtabs.extra.SESSION", null, l_intent);
                }
                l_intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer colorValue = l_build.a;
                Bundle toolbarColor = new Bundle();
                if (colorValue != null) {
                    toolbarColor.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorValue);
                }
                l_intent.putExtras(toolbarColor);
                l_intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                d_2 l_customTabsIntent = new d_2(l_intent, null);
                l_customTabsIntent.a_4.setPackage("com.android.chrome");
                String promoUrl = AdManager.promoUrl;
                // A null promo URL skips opening the tab, but the screen still finishes below.
                if (promoUrl != null) {
                    l_customTabsIntent.a(context, Uri.parse(promoUrl));
                }
                // Runs whether or not a tab was opened, so one tap always ends this screen.
                finish();
            }
        });
        // Leaves without opening anything.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
