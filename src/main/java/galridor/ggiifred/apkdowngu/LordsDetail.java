/*
 * Shows the text for one entry, chosen by the "pos" int extra of the starting intent, alongside
 * banner and native ads. When AdManager.promoFlag is 1, it also reveals three extra views and
 * opens a promo screen two seconds after creation. onDestroy clears the handler so that launch is
 * dropped if the screen goes first. Qureka(View) opens AdManager.promoUrl as a custom tab.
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
import android.widget.TextView;

import app.ads.helper.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;

public class LordsDetail extends AppCompatActivity {
    /**
     * Holds pos from the starting intent, read once near the end of onCreate.
     */
    public int position;
    public TextView detailsText;
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lords_detail);

        // Initialization of Ui Elements
        detailsText = findViewById(R.id.details);
        context = this;
        // Qureka ad invoking
        if(AdManager.promoFlag==1) {
            // The views g1 to g3 are revealed only when the flag is exactly 1.
            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);
            Log.e("Qureka ad tracker", "called recursive");
            // Start a Runnable to execute the code after 2 seconds
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // This code will be executed after 2 seconds
                    startActivity(new Intent(context,QurekaActivity.class));
                }
            };
            handler.postDelayed(runnable, 2000);
        }
        // loading ad
        AdManager.showBanner(context,AdManager.bannerId,(ViewGroup)findViewById(R.id.banner_container));
        AdManager.showNative(context,AdManager.nativeId,(ViewGroup)findViewById(R.id.native_ad_container));
        // Getting intent parameters
        position = getIntent().getIntExtra("pos",0);
        // setting details according to target app / game
        if(position==0){
            detailsText.setText(R.string.fun_03_01_cont);
        }
        if(position==1){
            detailsText.setText(R.string.fun_03_02_cont);
        }
        if(position==2){
            detailsText.setText(R.string.fun_03_03_cont);
        }
        if(position==3){
            detailsText.setText(R.string.fun_03_04_cont);
        }
        if(position==4){
            detailsText.setText(R.string.fun_03_05_cont);
        }
        if(position==5){
            detailsText.setText(R.string.fun_03_06_cont);
        }
    }

    public void Qureka(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
        view.startAnimation(myAnim);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Open the site in a Chrome custom tab with the app's primary color as toolbar color
        c.d.a.a builder = new c.d.a.a();
        // Forces the alpha byte to FF so the tab toolbar is fully opaque.
        builder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xFF000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            BinderExtras.putBinder("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);


        Integer toolbarColor = builder.a;
        Bundle data = new Bundle();
        if (toolbarColor != null) {
            data.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }

        intent.putExtras(data);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        d_2 builderintent = new d_2(intent,null);
        // Read at tap time; a null value makes Uri.parse throw NullPointerException.
        String viaurl = AdManager.promoUrl;
        String chromePackage = "com.android.chrome";
        builderintent.a_4.setPackage(chromePackage);
        builderintent.a(context,Uri.parse(viaurl));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending promo launch if this screen is destroyed within 2000 ms of creation.
        handler.removeCallbacksAndMessages(null);
    }
}
