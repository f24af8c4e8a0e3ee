/*
 * Builds the home screen: onCreate inflates activity_main, stores the activity in context, then
 * wires five LinearLayout buttons to their actions. When AdManager.promoFlag is 1 it shows four
 * extra views and posts a QurekaActivity launch on handler. onDestroy clears that pending launch.
 * Banner and native slots are filled through static AdManager calls. The two navigation buttons go
 * through showInterstitial, so ContinueActivity or PlayActivity starts only from the ad callback.
 * Share, rate and policy hand work to other apps through ACTION_SEND and ACTION_VIEW intents, and
 * Qureka builds a tinted view intent for AdManager.promoUrl.
 */
package galridor.ggiifred.apkdowngu;

import android.annotation.SuppressLint;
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

public class MainActivity extends AppCompatActivity {

    /**
     * Each field is null until onCreate looks it up by id, so listeners can only be attached after
     * setContentView.
     */
    public LinearLayout appStartButton, gameStartButton,shareButton,rateButton,policyButton;

    /**
     * Set to this activity in onCreate and passed to the ad calls, the delayed runnable and the
     * launch in Qureka, so Qureka must not run before onCreate.
     */
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    /**
     * Public with a single View argument, the form a layout onClick attribute can bind to. Opens
     * the address held in AdManager.promoUrl.
     */
    public void Qureka(View v) {

        // The push animation starts on the tapped view but does not delay the launch that follows.
        v.startAnimation(AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.button_push));

        Intent intent=new Intent(Intent.ACTION_VIEW);

        // Custom tab with the primary colour as opaque toolbar colour
        c.d.a.a builder= new c.d.a.a();
        // OR-ing with 0xff000000 forces the alpha byte to full while keeping the RGB bits. For
        // example, a parsed 0x806200EE becomes 0xFF6200EE, so the toolbar colour is never
        // translucent.
        builder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The intent was created just above with no session extra, so this branch runs on every
        // call.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            BinderExtras.putBinder("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // The colour is read back from builder.a, and the null check below only guards putting it
        // into the bundle.
        Integer toolbarColor = builder.a;
        Bundle colorBundle = new Bundle();
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        // putExtras merges the colour bundle into the extras already set, without replacing them.
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsIntent= new d_2(intent,null);
        // setPackage limits resolution of this view intent to the single named package.
        customTabsIntent.a_4.setPackage("com.android.chrome");
        // promoUrl is read at tap time, so a later change in AdManager affects the next tap.
        // Uri.parse does not validate the address.
        customTabsIntent.a(context, Uri.parse(AdManager.promoUrl));

    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);

        // Assigned before the handler and ad calls below, since they all receive context.
        context=this;


        appStartButton=(LinearLayout)findViewById(R.id.appStart);
        gameStartButton=(LinearLayout)findViewById(R.id.gamestart);
        shareButton=(LinearLayout)findViewById(R.id.ivShare);
        rateButton=(LinearLayout)findViewById(R.id.ivRate);
        policyButton=(LinearLayout)findViewById(R.id.ivPolicy);

        // Only the exact value 1 reveals the promo views and schedules the launch. Any other value
        // leaves the layout's own visibility.
        if(AdManager.promoFlag==1){

            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);
            findViewById(R.id.g4).setVisibility(View.VISIBLE);

            // Logged at error level each time this branch runs.
            Log.e("Qureka ad tracker","called recursive");

            // Opens the Qureka screen shortly after this one is shown
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 2000 ms after onCreate on the main thread, unless onDestroy removed it.
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            },2000L);
        }

        // Both ad containers are looked up in activity_main, and this activity is passed as
        // context.
        AdManager.showBanner(context,AdManager.bannerId,(ViewGroup)findViewById(R.id.banner_container));
        AdManager.showNative(context,AdManager.nativeId,(ViewGroup)findViewById(R.id.native_ad_container));

        appStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                // Built before the ad call and captured by the callback, so the target is fixed
                // when the button is tapped.
                Intent nextIntent=new Intent(MainActivity.this,ContinueActivity.class);

                AdManager adManager=AdManager.getInstance(context);
                // The next screen starts only if AdManager invokes onComplete. This listener has
                // no other path to ContinueActivity.
                adManager.showInterstitial(MainActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(nextIntent);
                    }
                });

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_SEND with text/plain lets the user pick any app that accepts shared text.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Android Studio Pro");
                // The store link is built from getPackageName(), so it follows the application id
                // of the running build.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download this App and Share With your Friends. \n\n https://play.google.com/store/apps/details?id="+getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the same store link as the share text directly. If no app can handle it,
                // startActivity throws ActivityNotFoundException.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                startActivity(intent);
            }
        });

        policyButton.setOnClickListener(new View.OnClickListener() {
            // Suppresses the lint resource-type check for reading a colour resource through
            // getString.
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {

                // Same intent setup as Qureka, except that it reads the colour through context and
                // opens a fixed policy address instead of promoUrl.
                Intent intent=new Intent(Intent.ACTION_VIEW);

                c.d.a.a builder= new c.d.a.a();
                builder.a = Color.parseColor(context.getString(R.color.colorPrimary)) | 0xff000000;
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
                customTabsIntent.a_4.setPackage("com.android.chrome");
                customTabsIntent.a(context, Uri.parse("https://privacy-policy.example/2022/08/policy.html"));

            }
        });

        gameStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.button_push));

                // Same ad-gated flow as appStartButton, but targeting PlayActivity.
                Intent nextIntent=new Intent(MainActivity.this,PlayActivity.class);

                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(MainActivity.this, AdManager.interstitialId, new AdManager.AdCallback() {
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
        // A null token removes every pending callback and message on this handler, so the 2000 ms
        // QurekaActivity launch cannot fire after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
