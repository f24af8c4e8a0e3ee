/*
 * Shows one text chosen by the pos extra: onCreate reads pos with a default of 0 and sets
 * detailsView to one of six string resources, so a missing extra shows the first. Values outside 0
 * to 5 match no branch and leave the layout's own text. Like the other screens, it fills the
 * banner and native slots, may reveal three promo views and post a 2000 ms QurekaActivity launch
 * that onDestroy clears. Qureka opens AdManager.promoUrl.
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

import app.ads.helper.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;
import common.util.intent.binder.BinderExtras;

public class PUBGDetail extends AppCompatActivity {

    /**
     * Looked up in onCreate before pos is read, so setText below always has a view to write to.
     */
    public TextView detailsView;

    /**
     * Holds the pos extra after onCreate; 0 to 5 select a text.
     */
    public int position;

    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();

    public void Qureka(View v) {

        v.startAnimation(AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.button_push));

        Intent intent=new Intent(Intent.ACTION_VIEW);

        // Custom tab with the primary colour as opaque toolbar colour
        c.d.a.a builder= new c.d.a.a();
        // Alpha is forced to 0xFF, so only the RGB bits come from colorPrimary.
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
        customTabsIntent.a_4.setPackage("com.android.chrome");
        // context must already be set by onCreate when this runs.
        customTabsIntent.a(context, Uri.parse(AdManager.promoUrl));

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_p_u_b_g_detail);

        detailsView=(TextView) findViewById(R.id.details);

        context=this;

        // Only the value 1 reveals g1 to g3 and schedules the launch.
        if(AdManager.promoFlag==1){

            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);

            Log.e("Qureka ad tracker","called recursive");

            // Opens the Qureka screen shortly after this one is shown
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fires 2000 ms after onCreate unless onDestroy removed it first.
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            },2000L);
        }

        AdManager.showBanner(context,AdManager.bannerId,(ViewGroup)findViewById(R.id.banner_container));
        AdManager.showNative(context,AdManager.nativeId,(ViewGroup)findViewById(R.id.native_ad_container));

        Intent i=getIntent();
        // getIntExtra returns 0 when the extra is absent, so starting this screen without pos
        // shows fun_02_01_cont.
        position=i.getIntExtra("pos",0);

        // These are separate ifs, but position equals at most one value, so exactly one setText
        // runs for 0 to 5 and none otherwise. For example, pos 3 from the fourth button shows
        // fun_02_04_cont.
        if(position==0){
            detailsView.setText(R.string.fun_02_01_cont);
        }
        if(position==1){
            detailsView.setText(R.string.fun_02_02_cont);
        }
        if(position==2){
            detailsView.setText(R.string.fun_02_03_cont);
        }
        if(position==3){
            detailsView.setText(R.string.fun_02_04_cont);
        }
        if(position==4){
            detailsView.setText(R.string.fun_02_05_cont);
        }
        if(position==5){
            detailsView.setText(R.string.fun_02_06_cont);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending callback on handler, including the delayed QurekaActivity start.
        handler.removeCallbacksAndMessages(null);
    }
}
