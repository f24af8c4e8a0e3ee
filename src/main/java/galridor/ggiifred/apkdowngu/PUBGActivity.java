/*
 * List screen inflated from activity_p_u_b_g with six buttons. Each button opens PUBGDetail with
 * an int extra pos of 0 to 5 in button order, after AdManager's interstitial callback. context is
 * assigned after the buttons are found but before anything uses it. When AdManager.promoFlag is 1,
 * six extra views g1 to g6 appear and QurekaActivity opens 2000 ms later from handler, and
 * onDestroy removes that pending launch. Qureka builds the same tinted view intent as the other
 * screens for AdManager.promoUrl.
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

public class PUBGActivity extends AppCompatActivity {

    /**
     * Bound in onCreate to btn_1 through btn_6. Button n sends pos n-1.
     */
    public LinearLayout firstButton,secondButton,thirdButton,fourthButton,fifthButton,sixthButton;

    /**
     * Set in onCreate after the button lookups; the ad calls, listeners and runnable all read it
     * later.
     */
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    /**
     * Public single-View handler suitable for layout binding. Opens AdManager.promoUrl.
     */
    public void Qureka(View v) {

        v.startAnimation(AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.button_push));

        Intent intent=new Intent(Intent.ACTION_VIEW);

        // Custom tab with the primary colour as opaque toolbar colour
        c.d.a.a builder= new c.d.a.a();
        // Forces a fully opaque colour, for example 0x336200EE becomes 0xFF6200EE.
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
        // Only the one named package may resolve this view intent.
        customTabsIntent.a_4.setPackage("com.android.chrome");
        // promoUrl is read when the method runs, not cached.
        customTabsIntent.a(context, Uri.parse(AdManager.promoUrl));

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The six lookups below depend on this layout being set first.
        setContentView(R.layout.activity_p_u_b_g);

        firstButton=(LinearLayout)findViewById(R.id.btn_1);
        secondButton=(LinearLayout)findViewById(R.id.btn_2);
        thirdButton=(LinearLayout)findViewById(R.id.btn_3);
        fourthButton=(LinearLayout)findViewById(R.id.btn_4);
        fifthButton=(LinearLayout)findViewById(R.id.btn_5);
        sixthButton=(LinearLayout)findViewById(R.id.btn_6);

        // Set before the promo block and ad calls, which both pass context.
        context=this;

        // Exact value 1 only. This screen reveals six promo views rather than four.
        if(AdManager.promoFlag==1){

            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);
            findViewById(R.id.g4).setVisibility(View.VISIBLE);
            findViewById(R.id.g5).setVisibility(View.VISIBLE);
            findViewById(R.id.g6).setVisibility(View.VISIBLE);

            Log.e("Qureka ad tracker","called recursive");

            // Opens the Qureka screen shortly after this one is shown
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 2000 ms after onCreate, unless onDestroy removed it.
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            },2000L);
        }

        // Ad slots are filled after the promo block, as on the home screen.
        AdManager.showBanner(context,AdManager.bannerId,(ViewGroup)findViewById(R.id.banner_container));
        AdManager.showNative(context,AdManager.nativeId,(ViewGroup)findViewById(R.id.native_ad_container));

        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                // Every button targets PUBGDetail and differs only in the pos extra.
                Intent detailIntent=new Intent(PUBGActivity.this,PUBGDetail.class);

                // The key "pos" must match the one PUBGDetail reads. Here 0 selects fun_02_01_cont
                // there.
                detailIntent.putExtra("pos",0);

                AdManager adManager=AdManager.getInstance(context);
                // PUBGDetail opens only when onComplete is invoked.
                adManager.showInterstitial(PUBGActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(detailIntent);
                    }
                });

            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                Intent detailIntent=new Intent(PUBGActivity.this,PUBGDetail.class);

                // pos 1 selects fun_02_02_cont in PUBGDetail.
                detailIntent.putExtra("pos",1);

                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(PUBGActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(detailIntent);
                    }
                });


            }
        });

        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                Intent detailIntent=new Intent(PUBGActivity.this,PUBGDetail.class);

                // pos 2 selects fun_02_03_cont in PUBGDetail.
                detailIntent.putExtra("pos",2);

                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(PUBGActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(detailIntent);
                    }
                });

            }
        });

        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                Intent detailIntent=new Intent(PUBGActivity.this,PUBGDetail.class);

                // pos 3 selects fun_02_04_cont in PUBGDetail.
                detailIntent.putExtra("pos",3);

                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(PUBGActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(detailIntent);
                    }
                });

            }
        });

        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                Intent detailIntent=new Intent(PUBGActivity.this,PUBGDetail.class);

                // pos 4 selects fun_02_05_cont in PUBGDetail.
                detailIntent.putExtra("pos",4);

                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(PUBGActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(detailIntent);
                    }
                });

            }
        });

        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                Intent detailIntent=new Intent(PUBGActivity.this,PUBGDetail.class);

                // pos 5 selects fun_02_06_cont, the last value PUBGDetail handles.
                detailIntent.putExtra("pos",5);

                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(PUBGActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(detailIntent);
                    }
                });

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending QurekaActivity launch, so it cannot fire after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
