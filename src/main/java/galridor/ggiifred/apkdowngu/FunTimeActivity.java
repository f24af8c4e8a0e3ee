/*
 * Shows a grid of twelve image tiles, each of which opens another screen after an interstitial ad,
 * and loads banner and native ads when the screen opens. When AdManager.promoFlag is 1, two extra
 * views are shown and a promo screen is scheduled to open two seconds after creation. That pending
 * launch lives on the shared handler, and onDestroy cancels it. Each tile builds its target intent
 * when tapped and starts it only from the ad callback's onComplete. Seven tiles attach a "pos" int
 * extra from 6 to 12. Qureka(View) opens AdManager.promoUrl as a custom tab tinted with the app's
 * primary color.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.ads.helper.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;

/**
 * Views, context and handler are public fields so that the anonymous listeners and the delayed
 * runnable created in onCreate can reach them.
 */
public class FunTimeActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used by the ad calls, the delayed launch and the custom tab
     * launch; it stays null until onCreate runs.
     */
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();
    /**
     * bgImage1 to bgImage4 each open a different screen with no extras, while bgImage5 to bgImage8
     * open DeadDetail with pos 6 to 9.
     */
    public ImageView bgImage1,bgImage2, bgImage3,bgImage4,bgImage5,bgImage6,bgImage7,bgImage8;
    /**
     * posterImage1 opens CoinActivity with no extras; the other three open DeadDetail with pos 10
     * to 12.
     */
    public ImageView posterImage1,posterImage2,posterImage3,posterImage4;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun_time);
        // Assigned before the ad calls below, which pass context; moving it after them would hand
        // those calls null.
        context = this;
        // Qureka ad invoking
        if(AdManager.promoFlag==1) {
            // g1 and g2 are made visible only when the flag is exactly 1; any other value,
            // including 0, skips them and the scheduled launch.
            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            Log.e("Qureka ad tracker", "called recursive");
            // Start a Runnable to execute the code after 2 seconds
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // This code will be executed after 2 seconds
                    startActivity(new Intent(context,QurekaActivity.class));
                }
            };
            // One launch is posted per onCreate, so a recreated screen (for example after
            // rotation) schedules its own launch 2000 ms after its own creation, while onDestroy
            // of the old instance drops the earlier one.
            handler.postDelayed(runnable, 2000);
        }
        // loading ad
        AdManager.showBanner(context,AdManager.bannerId,(ViewGroup)findViewById(R.id.banner_container));
        AdManager.showNative(context,AdManager.nativeId,(ViewGroup)findViewById(R.id.native_ad_container));
        // Initialization of Ui Elements
        bgImage1 = findViewById(R.id.imgBg1);
        bgImage2 = findViewById(R.id.imgBg2);
        bgImage3 = findViewById(R.id.imgBg3);
        bgImage4 = findViewById(R.id.imgBg4);
        bgImage5 = findViewById(R.id.imgBg5);
        bgImage6 = findViewById(R.id.imgBg6);
        bgImage7 = findViewById(R.id.imgBg7);
        bgImage8 = findViewById(R.id.imgBg8);
        posterImage1 = findViewById(R.id.imgPoster1);
        posterImage2 = findViewById(R.id.imgPoster2);
        posterImage3 = findViewById(R.id.imgPoster3);
        posterImage4 = findViewById(R.id.imgPoster4);

         // Onclick actions
        bgImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The push animation is loaded again on every tap and plays only on the tapped
                // view; navigation does not wait for it to end.
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                // Each tile's callback keeps its own targetIntent, so it opens this tile even when
                // another was tapped before onComplete fired.
                Intent targetIntent = new Intent(FunTimeActivity.this,DeadActivity.class);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });

            }
        });
        bgImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                // Same flow as the first tile, differing only in the target class; no extra is
                // attached.
                Intent targetIntent = new Intent(FunTimeActivity.this,PUBGActivity.class);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        bgImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(FunTimeActivity.this,LordsActivity.class);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        bgImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(FunTimeActivity.this,RobloxActivity.class);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        bgImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                // From this tile on, most targets are the same DeadDetail class and differ only by
                // the pos value attached.
                Intent targetIntent = new Intent(FunTimeActivity.this,DeadDetail.class);
                // An int extra, so a receiver reading it with getIntExtra("pos", default) gets 6
                // for this tile.
                targetIntent.putExtra("pos",6);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        bgImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(FunTimeActivity.this,DeadDetail.class);
                targetIntent.putExtra("pos",7);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        bgImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(FunTimeActivity.this,DeadDetail.class);
                targetIntent.putExtra("pos",8);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        bgImage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(FunTimeActivity.this,DeadDetail.class);
                // bgImage8 sends 9; the numbering continues on posterImage2 with 10, so each tile
                // aimed at DeadDetail sends a distinct value.
                targetIntent.putExtra("pos",9);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        posterImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                // posterImage1 sends no pos extra, unlike the three posters after it.
                Intent targetIntent = new Intent(FunTimeActivity.this,CoinActivity.class);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        posterImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(FunTimeActivity.this,DeadDetail.class);
                targetIntent.putExtra("pos",10);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        posterImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(FunTimeActivity.this,DeadDetail.class);
                targetIntent.putExtra("pos",11);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        posterImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(FunTimeActivity.this,DeadDetail.class);
                // posterImage4 sends 12, the highest pos any tile here attaches.
                targetIntent.putExtra("pos",12);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(FunTimeActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
    }

    /**
     * Takes the tapped View so it can act as a click handler, animates that view, then assembles
     * custom tab extras on a plain ACTION_VIEW intent and hands the intent to d_2 to open
     * AdManager.promoUrl.
     */
    public void Qureka(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
        view.startAnimation(myAnim);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Open the site in a Chrome custom tab with the app's primary color as toolbar color
        c.d.a.a builder = new c.d.a.a();
        // ORing with 0xFF000000 forces the alpha byte to FF so the toolbar color is fully opaque;
        // a parsed 0x806200EE becomes 0xFF6200EE, and an already opaque value passes through
        // unchanged. Color.parseColor throws IllegalArgumentException if the string is not a color
        // it recognises.
        builder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xFF000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The intent was just created and has no extras, so this check is always true here and the
        // session extra is always added; the custom tabs protocol treats the presence of that key,
        // even holding a null binder, as marking a custom tab request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            BinderExtras.putBinder("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);


        // Reads back the value stored in builder.a a few lines up.
        Integer toolbarColor = builder.a;
        Bundle data = new Bundle();
        if (toolbarColor != null) {
            data.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }

        // putExtras copies the bundle's entries into the intent's extras, so the toolbar color
        // ends up beside the keys added directly.
        intent.putExtras(data);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        // All extras have already been placed on the intent by this point, before it is passed to
        // d_2.
        d_2 builderintent = new d_2(intent,null);
        // promoUrl is read at click time, so a value changed after onCreate is still picked up.
        // Uri.parse does not validate it.
        String viaurl = AdManager.promoUrl;
        String chromePackage = "com.android.chrome";
        builderintent.a_4.setPackage(chromePackage);
        // promoUrl must be non-null at tap time, since Uri.parse(null) throws
        // NullPointerException.
        builderintent.a(context,Uri.parse(viaurl));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler. That drops the
        // promo launch if the screen is destroyed within the 2000 ms; otherwise the runnable would
        // still start the promo screen from a finished activity.
        handler.removeCallbacksAndMessages(null);
    }
}
