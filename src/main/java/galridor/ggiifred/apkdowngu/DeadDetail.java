/*
 * Shows one text entry picked by the "pos" int extra. Positions 0 to 5 map to six numbered
 * strings, and positions 6 to 12 map to seven more named strings. The ad and promo lifecycle works
 * as in the other screens. If AdManager.promoFlag is 1, three views appear and QurekaActivity is
 * posted two seconds ahead. onDestroy clears the handler so that start is dropped if the screen
 * closes early. Banner and native ads load before the text is chosen. Qureka builds a custom-tab
 * VIEW intent for AdManager.promoUrl.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;

import app.ads.helper.AdManager;

public class DeadDetail extends AppCompatActivity {

    public TextView detailsText;
    public int position;
    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    // Opens the Qureka link in a Chrome custom tab tinted with the primary color.
    public void Qureka(View view){
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push));
        int red_color = Color.parseColor(getString(R.color.colorPrimary));
        // Full alpha is forced, so 0x80FF0000 becomes 0xFFFF0000 as the toolbar color.
        int custom_color = red_color | 0xFF000000;
        c.d.a.a colorParams = new c.d.a.a();
        colorParams.a = custom_color;
        Intent intent1 = new Intent("android.intent.action.VIEW");
        intent1.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The intent has no session extra yet, so a null session binder is always added.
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
        setContentView(R.layout.activity_dead_detail);

        detailsText = findViewById(R.id.details);

        context = this;

        // Read once at creation. A flag changed later has no effect on this open screen.
        if(AdManager.promoFlag==1){
            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);

            Log.e("Qureka ad tracker","called recursive");

            // Opens the Qureka screen after two seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context, QurekaActivity.class));

                }
            },2000);
        }

        AdManager.showBanner(context, AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.showNative(context, AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));

        // A missing extra yields 0, so the first entry is the default. Any value outside 0 to 12
        // matches no branch and keeps the layout's own text. For example, pos 3 shows
        // R.string.fun_01_04_cont.
        position = getIntent().getIntExtra("pos",0);

        // The ifs are not chained with else, but each tests a distinct value, so at most one sets
        // the text.
        if(position==0){
            detailsText.setText(R.string.fun_01_01_cont);
        }
        if(position==1){
            detailsText.setText(R.string.fun_01_02_cont);
        }
        if(position==2){
            detailsText.setText(R.string.fun_01_03_cont);
        }
        if(position==3){
            detailsText.setText(R.string.fun_01_04_cont);
        }
        if(position==4){
            detailsText.setText(R.string.fun_01_05_cont);
        }
        if(position==5){
            detailsText.setText(R.string.fun_01_06_cont);
        }
        // None of DeadActivity's six buttons sends positions 6 to 12. They show text only when
        // some caller passes those values.
        if(position==6){
            detailsText.setText(R.string.ball_pool);
        }
        if(position==7){
            detailsText.setText(R.string.call_of);
        }
        if(position==8){
            detailsText.setText(R.string.candy);
        }
        if(position==9){
            detailsText.setText(R.string.ludo);
        }
        if(position==10){
            detailsText.setText(R.string.free_fire);
        }
        if(position==11){
            detailsText.setText(R.string.clash_clans);
        }
        if(position==12){
            detailsText.setText(R.string.hill_clime);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes all pending messages, cancelling the delayed QurekaActivity start
        // if the screen closes within two seconds.
        handler.removeCallbacksAndMessages(null);
    }
}
