/*
 * Second menu screen, inflated from activity_next, whose three buttons open ApkActivity,
 * PlayActivity or FunTimeActivity, each only after AdManager's interstitial callback. Ad slots are
 * filled right after the views are found, before the promo check. When AdManager.promoFlag is 1,
 * four hidden views are shown and QurekaActivity is started 2000 ms later through handler, and
 * onDestroy drops that pending work. Qureka opens AdManager.promoUrl with the same tinted intent
 * setup as the home screen.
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
import android.widget.LinearLayout;

import app.ads.helper.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;

public class NextActivity extends AppCompatActivity {

    /**
     * Bound in onCreate to the startBtn_2, playTime and funTime views and null before that.
     */
    public LinearLayout startButton,playTimeButton,funTimeButton;

    /**
     * Assigned in onCreate; Qureka and the delayed runnable both depend on it being set.
     */
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    /**
     * Public single-View handler that opens AdManager.promoUrl in a tab coloured with the primary
     * colour.
     */
    public void Qureka(View v) {

        v.startAnimation(AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.button_push));

        Intent intent=new Intent(Intent.ACTION_VIEW);

        // Custom tab with the primary colour as opaque toolbar colour
        c.d.a.a builder= new c.d.a.a();
        // The OR sets alpha to 0xFF and keeps the RGB bits of colorPrimary unchanged.
        builder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            BinderExtras.putBinder("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = builder.a;
        Bundle colorBundle = new Bundle();
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsIntent= new d_2(intent,null);
        // Resolution of the view intent is limited to the one named package.
        customTabsIntent.a_4.setPackage("com.android.chrome");
        // Uses the promoUrl value current at tap time.
        customTabsIntent.a(context, Uri.parse(AdManager.promoUrl));

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setContentView has to come before the lookups below, which return null otherwise.
        setContentView(R.layout.activity_next);

        context=this;

        playTimeButton=(LinearLayout) findViewById(R.id.playTime);
        funTimeButton=(LinearLayout) findViewById(R.id.funTime);
        startButton=(LinearLayout)findViewById(R.id.startBtn_2);

        // Unlike the home screen, ads are requested here before the promo block rather than after
        // it.
        AdManager.showBanner(context,AdManager.bannerId,(ViewGroup)findViewById(R.id.banner_container));
        AdManager.showNative(context,AdManager.nativeId,(ViewGroup)findViewById(R.id.native_ad_container));

        // promoFlag is checked once per creation, so changing it later has no effect on this
        // instance.
        if(AdManager.promoFlag==1){

            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);
            findViewById(R.id.g4).setVisibility(View.VISIBLE);

            Log.e("Qureka ad tracker","called recursive");

            // Opens the Qureka screen shortly after this one is shown
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the handler's thread 2000 ms after onCreate, unless onDestroy has
                    // already removed it.
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            },2000L);
        }

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                // The target is fixed at tap time and started only from onComplete below.
                Intent nextIntent=new Intent(NextActivity.this,ApkActivity.class);

                AdManager adManager=AdManager.getInstance(context);
                // Navigation happens only inside onComplete. If AdManager never calls it,
                // ApkActivity does not open.
                adManager.showInterstitial(NextActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(nextIntent);
                    }
                });

            }
        });

        playTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                // Same ad-gated pattern, targeting PlayActivity.
                Intent nextIntent=new Intent(NextActivity.this,PlayActivity.class);

                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(NextActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(nextIntent);
                    }
                });

            }
        });

        funTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                // Same ad-gated pattern, targeting FunTimeActivity.
                Intent nextIntent=new Intent(NextActivity.this,FunTimeActivity.class);

                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(NextActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(nextIntent);
                    }
                });

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all pending callbacks, including the delayed QurekaActivity start.
        handler.removeCallbacksAndMessages(null);
    }
}
