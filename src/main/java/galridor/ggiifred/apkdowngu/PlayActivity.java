/*
 * Shows a screen whose promo elements appear only when AdManager.promoFlag is 1, and in that case
 * opens QurekaActivity after two seconds. It loads a banner and a native ad into their containers
 * on every create. Qureka(View) opens AdManager.promoUrl in a Custom Tabs intent. The context
 * field is set in onCreate and shared with the promo method and the delayed runnable. onDestroy
 * cancels the pending launch so it cannot start after this screen is gone.
 */
package galridor.ggiifred.apkdowngu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;
import app.ads.helper.AdManager;

public class PlayActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by Qureka and the delayed runnable, so neither should run
     * before onCreate.
     */
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent l_intent = new Intent("android.intent.action.VIEW");
        c.d.a.a l_build = new c.d.a.a();
        // ORing in 0xff << 24 forces full alpha, so a colour string such as #803F51B5 (alpha 0x80)
        // becomes 0xFF3F51B5, while an already opaque colour stays the same.
        l_build.a = Color.parseColor(getString(R.color.colorPrimary)) | (0xff << 24);
        l_intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!l_intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            // A freshly built intent never has this extra, so the session key is always written
            // here, with a null binder.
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
        // Pins the browser package on the wrapped intent, so the link opens in that one browser
        // rather than in the user's default handler.
        l_customTabsIntent.a_4.setPackage("com.android.chrome");
        l_customTabsIntent.a(context, Uri.parse(AdManager.promoUrl));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        context = PlayActivity.this;
        // Any other flag value leaves g1 and g2 at their layout visibility and schedules no
        // launch.
        if(AdManager.promoFlag==1)
        {
            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            Log.e("Qureka ad tracker","called recursive");
            // Runs on the looper the handler was created on, after 2000 ms, unless onDestroy
            // clears it first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            }, 2000);

        }
        AdManager.showBanner(context, AdManager.bannerId, (ViewGroup)findViewById(R.id.banner_container));
        AdManager.showNative(context,AdManager.nativeId,(ViewGroup) findViewById(R.id.native_ad_container));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, including the
        // delayed QurekaActivity start.
        handler.removeCallbacksAndMessages(null);
    }
}
