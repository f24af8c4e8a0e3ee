/*
 * Lists six entries, each a LinearLayout button. A tap on one shows an interstitial through
 * AdManager, and only when its callback completes does it open RobloxDetail with that button's
 * index. When AdManager.promoFlag is 1, it also shows six promo views and opens QurekaActivity
 * after two seconds. That delayed launch is cancelled in onDestroy. The Qureka(View) method opens
 * AdManager.promoUrl in a Custom Tabs intent coloured with the primary colour. The context field
 * set in onCreate is shared by the listeners, the ad calls and the delayed runnable.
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

import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;
import app.ads.helper.AdManager;

public class RobloxActivity extends AppCompatActivity {

    /**
     * Bound in onCreate to btn_1 through btn_6, in that order, and given the indexes 0 through 5
     * that RobloxDetail turns into text.
     */
    public LinearLayout btn1, btn2, btn3, btn4, btn5, btn6;
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    /**
     * Animates the tapped view and then opens the promo URL in a Custom Tabs intent built from
     * scratch on each call.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent l_intent = new Intent("android.intent.action.VIEW");
        c.d.a.a l_build = new c.d.a.a();
        // The alpha byte is forced to 0xff, so a colour such as #803F51B5 is sent as 0xFF3F51B5.
        l_build.a = Color.parseColor(getString(R.color.colorPrimary)) | (0xff << 24);
        l_intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The intent is new, so this branch always runs and stores a null session binder.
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
        // Targets one browser package instead of letting the system pick a handler.
        l_customTabsIntent.a_4.setPackage("com.android.chrome");
        l_customTabsIntent.a(context, Uri.parse(AdManager.promoUrl));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roblox);
        btn1 = (LinearLayout) findViewById(R.id.btn_1);
        btn2 = (LinearLayout) findViewById(R.id.btn_2);
        btn3 = (LinearLayout) findViewById(R.id.btn_3);
        btn4 = (LinearLayout) findViewById(R.id.btn_4);
        btn5 = (LinearLayout) findViewById(R.id.btn_5);
        btn6 = (LinearLayout) findViewById(R.id.btn_6);
        context = RobloxActivity.this;
        // With any value other than 1, the promo views keep their layout visibility and no launch
        // is scheduled.
        if (AdManager.promoFlag == 1) {
            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);
            findViewById(R.id.g4).setVisibility(View.VISIBLE);
            findViewById(R.id.g5).setVisibility(View.VISIBLE);
            findViewById(R.id.g6).setVisibility(View.VISIBLE);
            Log.e("Qureka ad tracker", "called recursive");
            // Fires 2000 ms later on this handler's looper unless onDestroy has removed it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            }, 2000);


        }
        // Both ad loads run on every create, whatever the promo flag is.
        AdManager.showBanner(context, AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.showNative(context, AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));


        // The six listeners differ only in the index they put under "pos"; RobloxDetail reads that
        // index to pick its text.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent detailIntent = new Intent(RobloxActivity.this, RobloxDetail.class);
                // Index 0 maps to fun_04_01_cont in RobloxDetail.
                detailIntent.putExtra("pos", 0);
                // Navigation waits for the interstitial callback, so RobloxDetail opens only when
                // onComplete is called.
                AdManager.getInstance(context).showInterstitial(RobloxActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // Uses the intent built before the ad call, which the anonymous callback
                        // captures.
                        startActivity(detailIntent);
                    }
                });

            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent detailIntent = new Intent(RobloxActivity.this, RobloxDetail.class);
                // Index 1 selects fun_04_02_cont.
                detailIntent.putExtra("pos", 1);
                AdManager.getInstance(context).showInterstitial(RobloxActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(detailIntent);
                    }
                });

            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent detailIntent = new Intent(RobloxActivity.this, RobloxDetail.class);
                // Index 2 selects fun_04_03_cont.
                detailIntent.putExtra("pos", 2);
                AdManager.getInstance(context).showInterstitial(RobloxActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(detailIntent);
                    }
                });

            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent detailIntent = new Intent(RobloxActivity.this, RobloxDetail.class);
                // Index 3 selects fun_04_04_cont; a tap on btn_4 therefore shows the fourth text.
                detailIntent.putExtra("pos", 3);
                AdManager.getInstance(context).showInterstitial(RobloxActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(detailIntent);
                    }
                });

            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent detailIntent = new Intent(RobloxActivity.this, RobloxDetail.class);
                // Index 4 selects fun_04_05_cont.
                detailIntent.putExtra("pos", 4);
                AdManager.getInstance(context).showInterstitial(RobloxActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(detailIntent);
                    }
                });

            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent detailIntent = new Intent(RobloxActivity.this, RobloxDetail.class);
                // Index 5 is the highest index RobloxDetail maps to text.
                detailIntent.putExtra("pos", 5);
                AdManager.getInstance(context).showInterstitial(RobloxActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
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
        // Clears every pending callback, so the delayed QurekaActivity start cannot run after this
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
