/*
 * Shows one text entry chosen by the "pos" extra from ApkActivity, along with banner and native
 * ads. onCreate binds the text view, optionally reveals three promo views and schedules the promo
 * activity for 2000 ms later, loads the ads, then maps the position to a string resource. Qureka
 * opens AdManager.promoUrl in a custom tab built the same way as on the list screen, and onDestroy
 * clears the handler so the delayed launch stops.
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
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.ads.helper.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;

public class ApkDetail extends AppCompatActivity {
    /**
     * Read once from the "pos" extra in onCreate; it decides which string the details view shows.
     */
    public int position;
    public TextView detailsView;
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    // Opens the Qureka page in a Chrome custom tab
    public void Qureka(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        c.d.a.a customTabsIntent = new c.d.a.a();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        int color = Color.parseColor(getString(R.color.colorPrimary));
        // Forces full alpha on the toolbar color; for example, 0x803F51B5 becomes 0xFF3F51B5.
        customTabsIntent.a = color | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            BinderExtras.putBinder("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer num = customTabsIntent.a;
        Bundle bundle2 = new Bundle();
        if (num != null) {
            bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num);
        }

        intent.putExtras(bundle2);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        d_2 customTabActivityHelper = new d_2(intent, null);
        customTabActivityHelper.a_4.setPackage("com.android.chrome");
        // Depends on context having been assigned in onCreate.
        customTabActivityHelper.a(this.context, Uri.parse(AdManager.promoUrl));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_detail);
        detailsView = findViewById(R.id.details);
        context = this;
        // When Qureka is enabled, show its banners and open its screen after a short delay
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
            }, 2000L);
        }
        AdManager.showBanner(this, AdManager.bannerId, findViewById(R.id.banner_container));
        AdManager.showNative(this, AdManager.nativeId, findViewById(R.id.native_ad_container));
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, so opening this screen without "pos" shows
        // string a1.
        position = intent.getIntExtra("pos", 0);
        // Independent if checks for 0 to 8; any other value matches none of them and leaves the
        // layout's own text in place.
        if (position == 0)
            detailsView.setText(R.string.a1);
        if (position == 1)
            detailsView.setText(R.string.b1);
        if (position == 2)
            detailsView.setText(R.string.c1);
        if (position == 3)
            detailsView.setText(R.string.d1);
        if (position == 4)
            detailsView.setText(R.string.e1);
        if (position == 5)
            detailsView.setText(R.string.f1);
        if (position == 6)
            detailsView.setText(R.string.g1);
        if (position == 7)
            detailsView.setText(R.string.h1);
        if (position == 8)
            detailsView.setText(R.string.i1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending promo launch, so it never fires after this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
