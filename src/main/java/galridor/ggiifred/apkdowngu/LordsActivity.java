/*
 * Lists six entries as LinearLayout buttons, and each button opens LordsDetail with a "pos" of 0
 * to 5 after an interstitial ad. Creation looks up the buttons and sets context. When
 * AdManager.promoFlag is 1, it also reveals six extra views and schedules the promo screen for two
 * seconds later. It then loads banner and native ads; onDestroy cancels the pending launch through
 * the shared handler. Qureka(View) opens AdManager.promoUrl as a custom tab in the same way as
 * FunTimeActivity.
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
import android.widget.LinearLayout;

import app.ads.helper.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;

public class LordsActivity extends AppCompatActivity {

    /**
     * button1 to button6 map in order to pos 0 to 5, which is the range LordsDetail has text for.
     */
    public LinearLayout button1, button2, button3,button4,button5,button6;
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lords);

        // Initialization of Ui Elements
        button1 = findViewById(R.id.btn_1);
        button2 = findViewById(R.id.btn_2);
        button3 = findViewById(R.id.btn_3);
        button4 = findViewById(R.id.btn_4);
        button5 = findViewById(R.id.btn_5);
        button6 = findViewById(R.id.btn_6);
        // Must stay ahead of the ad calls below, which pass context and would otherwise receive
        // null.
        context = this;

            // Qureka ad invoking
        if(AdManager.promoFlag==1) {
            // The six views g1 to g6 are revealed only when the flag is exactly 1.
            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);
            findViewById(R.id.g4).setVisibility(View.VISIBLE);
            findViewById(R.id.g5).setVisibility(View.VISIBLE);
            findViewById(R.id.g6).setVisibility(View.VISIBLE);
            Log.e("Qureka ad tracker", "called recursive");
            // Start a Runnable to execute the code after 2 seconds
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // This code will be executed after 2 seconds
                    startActivity(new Intent(context,QurekaActivity.class));
                }
            };
            // A new launch is posted on every creation with the flag set, due 2000 ms after that
            // creation; a screen destroyed sooner never fires it.
            handler.postDelayed(runnable, 2000);
        }

        // loading ad
        AdManager.showBanner(context,AdManager.bannerId,(ViewGroup)findViewById(R.id.banner_container));
        AdManager.showNative(context,AdManager.nativeId,(ViewGroup)findViewById(R.id.native_ad_container));
        //Onclick actions
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                // Each button's callback keeps its own targetIntent, so it opens this button's
                // entry.
                Intent targetIntent = new Intent(LordsActivity.this,LordsDetail.class);
                targetIntent.putExtra("pos",0);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(LordsActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(LordsActivity.this,LordsDetail.class);
                // pos equals the button number minus one, so button2 sends 1.
                targetIntent.putExtra("pos",1);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(LordsActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // myAnim is not final here, unlike the other handlers; it is not captured by an
                 // inner class, so the behaviour is the same.
                 Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(LordsActivity.this,LordsDetail.class);
                targetIntent.putExtra("pos",2);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(LordsActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(LordsActivity.this,LordsDetail.class);
                targetIntent.putExtra("pos",3);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(LordsActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(LordsActivity.this,LordsDetail.class);
                targetIntent.putExtra("pos",4);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(LordsActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                v.startAnimation(myAnim);
                Intent targetIntent = new Intent(LordsActivity.this,LordsDetail.class);
                // button6 sends 5, the highest value LordsDetail maps to text.
                targetIntent.putExtra("pos",5);
                // Showing ad and going to target Intent
                AdManager.getInstance(context).showInterstitial(LordsActivity.this,AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(targetIntent);
                    }
                });
            }
        });

    }
    /**
     * Reads AdManager.promoUrl only when tapped and opens it as a custom tab, after playing the
     * push animation on the tapped view.
     */
    public void Qureka(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
        view.startAnimation(myAnim);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Open the site in a Chrome custom tab with the app's primary color as toolbar color
        c.d.a.a builder = new c.d.a.a();
        // Forces full opacity on the primary color: a parsed 0x00FFFFFF becomes 0xFFFFFFFF, and an
        // already opaque color is unchanged.
        builder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xFF000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // Always true on this freshly created intent, so the session key is always present, which
        // is what marks the intent as a custom tab request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            BinderExtras.putBinder("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);


        Integer toolbarColor = builder.a;
        Bundle data = new Bundle();
        if (toolbarColor != null) {
            data.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }

        // Merges the toolbar color bundle into the intent's extras alongside the keys set
        // directly.
        intent.putExtras(data);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        d_2 builderintent = new d_2(intent,null);
        // Must be non-null at tap time, since Uri.parse(null) throws NullPointerException.
        String viaurl = AdManager.promoUrl;
        String chromePackage = "com.android.chrome";
        builderintent.a_4.setPackage(chromePackage);
        builderintent.a(context,Uri.parse(viaurl));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending message on this handler, so a promo launch still waiting out its
        // 2000 ms never fires after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
