/*
 * Shows one of six texts chosen by the "pos" int extra that RobloxActivity sends. When
 * AdManager.promoFlag is 1, it also reveals three promo views and opens QurekaActivity after two
 * seconds. It loads banner and native ads on every create. onDestroy cancels the pending promo
 * launch. Qureka(View) opens AdManager.promoUrl in a Custom Tabs intent.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;
import app.ads.helper.AdManager;

public class RobloxDetail extends AppCompatActivity {

    public TextView details;
    /**
     * Holds the index read from the launching intent; values 0 to 5 each select one string
     * resource.
     */
    public int pos;
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent l_intent = new Intent("android.intent.action.VIEW");
        c.d.a.a l_build = new c.d.a.a();
        // Forcing the top byte to 0xff makes the toolbar colour opaque; for example #803F51B5
        // becomes 0xFF3F51B5.
        l_build.a = Color.parseColor(getString(R.color.colorPrimary)) | (0xff << 24);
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
        l_customTabsIntent.a(context, Uri.parse(AdManager.promoUrl));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roblox_detail);
        details = findViewById(R.id.details);
        context = RobloxDetail.this;
        // The promo launch below is scheduled each time this screen is created with the flag set.
        if (AdManager.promoFlag == 1) {
            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);
            Log.e("Qureka ad tracker", "called recursive");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            }, 2000);

        }
        AdManager.showBanner(context, AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.showNative(context, AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));


        Intent i = getIntent();
        // A missing extra defaults to 0, so opening this screen without "pos" shows the first
        // text.
        pos = i.getIntExtra("pos", 0);
        // Each check is independent, and at most one can match; for example, pos 3 skips the first
        // three and sets fun_04_04_cont.
        if (pos == 0) {
            details.setText(R.string.fun_04_01_cont);
        }
        if (pos == 1) {
            details.setText(R.string.fun_04_02_cont);
        }
        if (pos == 2) {
            details.setText(R.string.fun_04_03_cont);
        }
        if (pos == 3) {
            details.setText(R.string.fun_04_04_cont);
        }
        if (pos == 4) {
            details.setText(R.string.fun_04_05_cont);
        }
        // An index outside 0 to 5 matches none of these, and details keeps whatever text the
        // layout gives it.
        if (pos == 5) {
            details.setText(R.string.fun_04_06_cont);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the delayed QurekaActivity start if the screen goes within the two seconds.
        handler.removeCallbacksAndMessages(null);
    }
}
