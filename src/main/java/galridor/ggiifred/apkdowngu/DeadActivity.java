/*
 * Menu of six buttons, each opening DeadDetail with a "pos" extra from 0 to 5 after an
 * interstitial ad. onCreate binds the buttons first. When AdManager.promoFlag is 1, it then
 * reveals six extra views and posts a start of QurekaActivity two seconds later. After that it
 * loads banner and native ads and attaches the listeners. Each listener plays the push animation,
 * builds its own DeadDetail intent and starts it only from the AdCallback's onComplete. The
 * handler is shared with onDestroy, which cancels a promo start that is still pending. Qureka is a
 * click method that builds a custom-tab VIEW intent for AdManager.promoUrl.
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

import app.ads.helper.AdManager;

public class DeadActivity extends AppCompatActivity {

    /**
     * button1 to button6 map in order to "pos" 0 to 5. DeadDetail turns pos 0 into
     * R.string.fun_01_01_cont and pos 5 into R.string.fun_01_06_cont.
     */
    public LinearLayout button1,button2,button3,button4,button5,button6;
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    // Opens the Qureka link in a Chrome custom tab tinted with the primary color.
    public void Qureka(View view){
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push));
        int red_color = Color.parseColor(getString(R.color.colorPrimary));
        // Sets the alpha byte to full, so 0x80FF0000 becomes opaque 0xFFFF0000 for the toolbar.
        int custom_color = red_color | 0xFF000000;
        c.d.a.a colorParams = new c.d.a.a();
        colorParams.a = custom_color;
        Intent intent1 = new Intent("android.intent.action.VIEW");
        intent1.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // A freshly built intent has no session extra, so this branch always runs.
        if (!intent1.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent1.putExtras(sessionBundle);
        }
        intent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Integer color = colorParams.a;
        Bundle bundle = new Bundle();
        if (color != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        }
        intent1.putExtras(bundle);
        intent1.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 build = new d_2 ( intent1, null );
        build.a_4.setPackage("com.android.chrome");
        build.a( this, Uri.parse ( AdManager.promoUrl));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dead);

        // These lookups need setContentView to have run first. Any id missing from activity_dead
        // leaves its field null, and attaching its listener below would throw.
        button1 = findViewById(R.id.btn_1);
        button2 = findViewById(R.id.btn_2);
        button3 = findViewById(R.id.btn_3);
        button4 = findViewById(R.id.btn_4);
        button5 = findViewById(R.id.btn_5);
        button6 = findViewById(R.id.btn_6);

        context = this;

        // This screen reveals six views, g1 to g6, where the detail screens reveal three. All six
        // ids must exist in activity_dead, or setVisibility fails on null.
        if(AdManager.promoFlag==1){
            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);
            findViewById(R.id.g4).setVisibility(View.VISIBLE);
            findViewById(R.id.g5).setVisibility(View.VISIBLE);
            findViewById(R.id.g6).setVisibility(View.VISIBLE);

            Log.e("Qureka ad tracker","called recursive");

            // Opens the Qureka screen after two seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // context is set to this activity before the post, so the delayed start has a
                    // valid context.
                    startActivity((new Intent(context,QurekaActivity.class)));
                }
            },2000);
        }

        AdManager.showBanner(context, AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.showNative(context, AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push));
                // Each button's callback keeps its own intent, so a later tap before onComplete
                // does not change which position opens.
                Intent nextIntent = new Intent(DeadActivity.this,DeadDetail.class);
                // The value must stay within 0 to 12, the range DeadDetail handles. Other values
                // leave its text as in the layout.
                nextIntent.putExtra("pos",0);
                AdManager.getInstance(context).showInterstitial(DeadActivity.this, AdManager.interstitialId
                        , new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                // Navigation happens only here. Without an onComplete call from
                                // AdManager, the tap shows the animation and stays on this screen.
                                startActivity(nextIntent);
                            }
                        });
            }
        });
        // Same flow as button1 with pos 1, which DeadDetail shows as R.string.fun_01_02_cont.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push));
                Intent nextIntent = new Intent(DeadActivity.this,DeadDetail.class);
                nextIntent.putExtra("pos",1);
                AdManager.getInstance(context).showInterstitial(DeadActivity.this, AdManager.interstitialId
                        , new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                startActivity(nextIntent);
                            }
                        });
            }
        });
        // Same flow with pos 2, shown as R.string.fun_01_03_cont.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push));
                Intent nextIntent = new Intent(DeadActivity.this,DeadDetail.class);
                nextIntent.putExtra("pos",2);
                AdManager.getInstance(context).showInterstitial(DeadActivity.this, AdManager.interstitialId
                        , new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                startActivity(nextIntent);
                            }
                        });
            }
        });
        // Same flow with pos 3, shown as R.string.fun_01_04_cont.
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push));
                Intent nextIntent = new Intent(DeadActivity.this,DeadDetail.class);
                nextIntent.putExtra("pos",3);
                AdManager.getInstance(context).showInterstitial(DeadActivity.this, AdManager.interstitialId
                        , new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                startActivity(nextIntent);
                            }
                        });
            }
        });
        // Same flow with pos 4, shown as R.string.fun_01_05_cont.
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push));
                Intent nextIntent = new Intent(DeadActivity.this,DeadDetail.class);
                nextIntent.putExtra("pos",4);
                AdManager.getInstance(context).showInterstitial(DeadActivity.this, AdManager.interstitialId
                        , new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                startActivity(nextIntent);
                            }
                        });
            }
        });
        // Same flow with pos 5, the last value this screen sends. DeadDetail's entries for 6 to 12
        // are not reached from these buttons.
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push));
                Intent nextIntent = new Intent(DeadActivity.this,DeadDetail.class);
                nextIntent.putExtra("pos",5);
                AdManager.getInstance(context).showInterstitial(DeadActivity.this, AdManager.interstitialId
                        , new AdManager.AdCallback() {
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
        // Passing null drops every pending message, which stops the QurekaActivity start if the
        // menu closes within two seconds.
        handler.removeCallbacksAndMessages(null);
    }
}
