/*
 * Shows nine tappable layouts that each lead to ApkDetail, and loads banner and native ads when
 * the screen opens. onCreate binds the buttons and, when AdManager.promoFlag is 1, shows the promo
 * views and schedules the promo activity. It then attaches one listener per button. Each listener
 * plays a push animation, shows an interstitial and, once the ad callback completes, starts
 * ApkDetail with a "pos" extra from 0 to 8. Qureka builds a custom tab VIEW intent by hand and
 * opens AdManager.promoUrl. The handler field ties onCreate, which posts the delayed launch, to
 * onDestroy, which cancels it.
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
import android.widget.LinearLayout;

import app.ads.helper.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;

public class ApkActivity extends AppCompatActivity {
    /**
     * Bound in onCreate to btn_1 through btn_9 of activity_apk, in order; the layout must define
     * all nine ids, or the setOnClickListener calls below fail with a null view.
     */
    public LinearLayout button1, button2, button3, button4, button5, button6, button7, button8, button9;
    /**
     * Set to this activity in onCreate and read by Qureka, the click listeners and the delayed
     * runnable, so none of them may run before onCreate has assigned it.
     */
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    // Opens the Qureka page in a Chrome custom tab
    public void Qureka(View v) {
        // Plays the shared push animation on whichever view was tapped, before the intent is
        // built.
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        c.d.a.a customTabsIntent = new c.d.a.a();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        int color = Color.parseColor(getString(R.color.colorPrimary));
        // ORing with 0xff000000 forces full alpha so the toolbar color is opaque; for example,
        // 0x803F51B5 becomes 0xFF3F51B5, and an already opaque color is unchanged.
        customTabsIntent.a = color | 0xff000000;
        // A value of 1 is the custom tabs constant for showing the page title in the toolbar.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // A fresh intent never has this extra, so the null session binder is always added; the
        // custom tabs protocol looks for this key to treat a VIEW intent as a custom tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            BinderExtras.putBinder("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer num = customTabsIntent.a;
        Bundle bundle2 = new Bundle();
        if (num != null) {
            bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num);
        }

        // putExtras merges the bundle into the intent's existing extras, so the title, session and
        // instant app extras set above are kept alongside the toolbar color.
        intent.putExtras(bundle2);
        // A value of 0 is the default share state, which leaves the share action to the browser.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        d_2 customTabActivityHelper = new d_2(intent, null);
        // Pins the a_4 intent to the package com.android.chrome, so the link only resolves if that
        // package is installed.
        customTabActivityHelper.a_4.setPackage("com.android.chrome");
        // Passes the context field assigned in onCreate and the URI parsed from
        // AdManager.promoUrl.
        customTabActivityHelper.a(this.context, Uri.parse(AdManager.promoUrl));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk);
        button1 = findViewById(R.id.btn_1);
        button2 = findViewById(R.id.btn_2);
        button3 = findViewById(R.id.btn_3);
        button4 = findViewById(R.id.btn_4);
        button5 = findViewById(R.id.btn_5);
        button6 = findViewById(R.id.btn_6);
        button7 = findViewById(R.id.btn_7);
        button8 = findViewById(R.id.btn_8);
        button9 = findViewById(R.id.btn_9);
        // Assigned before the listeners and the delayed runnable are created, since they all read
        // this field rather than capturing the activity directly.
        context = this;
        // When Qureka is enabled, show its banners and open its screen after a short delay
        if (AdManager.promoFlag == 1) {
            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);
            findViewById(R.id.g4).setVisibility(View.VISIBLE);
            findViewById(R.id.g5).setVisibility(View.VISIBLE);
            findViewById(R.id.g6).setVisibility(View.VISIBLE);
            findViewById(R.id.g7).setVisibility(View.VISIBLE);
            Log.e("Qureka ad tracker", "called recursive");
            // Posted on every onCreate, including a recreation after a configuration change. The
            // promo activity therefore opens 2000 ms after each creation unless onDestroy removes
            // the callback first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            }, 2000L);
        }
        // Both ad calls run on every creation, whatever the promo flag is.
        AdManager.showBanner(this, AdManager.bannerId, findViewById(R.id.banner_container));
        AdManager.showNative(this, AdManager.nativeId, findViewById(R.id.native_ad_container));
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent clickIntent = new Intent(ApkActivity.this, ApkDetail.class);
                // Position 0 makes ApkDetail show string a1; each following button passes the next
                // index, which ApkDetail maps to its own string.
                clickIntent.putExtra(("pos"), 0);
                // The detail screen is started only inside onComplete, so navigation waits on
                // AdManager invoking that callback; clickIntent is effectively final, so the
                // anonymous callback can capture it.
                AdManager.getInstance(context).showInterstitial(ApkActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(clickIntent);
                    }
                });

            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent clickIntent = new Intent(ApkActivity.this, ApkDetail.class);
                clickIntent.putExtra(("pos"), 1);
                AdManager.getInstance(context).showInterstitial(ApkActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(clickIntent);
                    }
                });

            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent clickIntent = new Intent(ApkActivity.this, ApkDetail.class);
                clickIntent.putExtra(("pos"), 2);
                AdManager.getInstance(context).showInterstitial(ApkActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(clickIntent);
                    }
                });

            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent clickIntent = new Intent(ApkActivity.this, ApkDetail.class);
                clickIntent.putExtra(("pos"), 3);
                AdManager.getInstance(context).showInterstitial(ApkActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(clickIntent);
                    }
                });

            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent clickIntent = new Intent(ApkActivity.this, ApkDetail.class);
                clickIntent.putExtra(("pos"), 4);
                AdManager.getInstance(context).showInterstitial(ApkActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(clickIntent);
                    }
                });

            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent clickIntent = new Intent(ApkActivity.this, ApkDetail.class);
                clickIntent.putExtra(("pos"), 5);
                AdManager.getInstance(context).showInterstitial(ApkActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(clickIntent);
                    }
                });

            }
        });

        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent clickIntent = new Intent(ApkActivity.this, ApkDetail.class);
                clickIntent.putExtra(("pos"), 6);
                AdManager.getInstance(context).showInterstitial(ApkActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(clickIntent);
                    }
                });

            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent clickIntent = new Intent(ApkActivity.this, ApkDetail.class);
                clickIntent.putExtra(("pos"), 7);

                AdManager.getInstance(context).showInterstitial(ApkActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(clickIntent);
                    }
                });

            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent clickIntent = new Intent(ApkActivity.this, ApkDetail.class);
                // Index 8 is the highest position passed, matching the last string case that
                // ApkDetail handles.
                clickIntent.putExtra(("pos"), 8);
                AdManager.getInstance(context).showInterstitial(ApkActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(clickIntent);
                    }
                });

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, so the delayed
        // promo launch cannot start an activity from a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }
}
