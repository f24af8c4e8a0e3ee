/*
 * Shows a three-column grid of twelve fixed game entries and a continue button that leads to
 * NextActivity after an interstitial ad. onCreate tests AdManager.promoFlag twice. The first test
 * reveals three extra views, and the second posts a start of QurekaActivity two seconds later on
 * the handler, which onDestroy clears. Banner and native ads are requested before the grid is
 * filled. A tap on continue stores the target in the nextIntent field and starts it only from the
 * AdCallback's onComplete, so navigation waits on AdManager. Qureka builds a custom-tab VIEW
 * intent for AdManager.promoUrl.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import c.d.a.d_2;

import app.ads.helper.AdManager;
import app.shared.common.GameItem;
import app.shared.common.GameListAdapter;

import java.util.ArrayList;

public class ContinueActivity extends AppCompatActivity {

    public Context context;
    /** Runs the delayed opening of the promo screen, which is dropped when this screen goes. */
    public Handler handler = new Handler();
    public RecyclerView gameList;
    public LinearLayout contButton;
    /**
     * Rebuilt on every tap of the continue button before the interstitial is requested. Every tap
     * builds the same NextActivity target, so an overwrite between a tap and its onComplete does
     * not change where the screen goes.
     */
    public Intent nextIntent;

    // Opens the Qureka link in a Chrome custom tab tinted with the primary color.
    public void Qureka(View view){
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push));
        int red_color = Color.parseColor(getString(R.color.colorPrimary));
        // Forces full alpha: a primary color of 0x80FF0000 becomes 0xFFFF0000 for the toolbar.
        int custom_color = red_color | 0xFF000000;
        c.d.a.a colorParams = new c.d.a.a();
        colorParams.a = custom_color;
        Intent intent1 = new Intent("android.intent.action.VIEW");
        intent1.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The intent was built with no session extra, so this branch always adds a null session
        // binder.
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
        setContentView(R.layout.activity_continue);

        context = this;

        contButton = findViewById(R.id.btn_cont);

        // Unless promoFlag is exactly 1, views g1 to g3 keep the visibility set in the layout.
        if(AdManager.promoFlag==1){
            findViewById(R.id.g1).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
            findViewById(R.id.g3).setVisibility(View.VISIBLE);
        }

        // This tests the same promoFlag value as the check above, so the extra views and the
        // delayed launch always appear together.
        if(AdManager.promoFlag==1){
            Log.e("Qureka ad tracker","called recursive");

            // Opens the Qureka screen after two seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // context was assigned this activity before the post, so it is set when the
                    // delayed runnable runs.
                    startActivity(new Intent(context, QurekaActivity.class));

                }
            },2000);
        }

        AdManager.showBanner(context, AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.showNative(context, AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));

        gameList = findViewById(R.id.gameRcv);

        // List order is grid order. With three columns, the first three entries fill the top row,
        // and the twelve entries make four full rows.
        ArrayList<GameItem> gameItems = new ArrayList<>();

        gameItems.add(new GameItem(R.drawable.g_1,"Candy 2048"));
        gameItems.add(new GameItem(R.drawable.g_2,"Loco Motive"));
        gameItems.add(new GameItem(R.drawable.g_3,"Ludo"));
        gameItems.add(new GameItem(R.drawable.g_4,"Bubble Shooter"));
        gameItems.add(new GameItem(R.drawable.g_5,"5 Jumps"));
        gameItems.add(new GameItem(R.drawable.g_6,"Bouncy"));
        gameItems.add(new GameItem(R.drawable.g_7,"8 Ball Pool"));
        gameItems.add(new GameItem(R.drawable.g_8,"Cricket Gunda"));
        gameItems.add(new GameItem(R.drawable.g_9,"Slap Champions"));
        gameItems.add(new GameItem(R.drawable.g_10,"Saloon Robbery"));
        gameItems.add(new GameItem(R.drawable.g_11,"Aqua Thief"));
        gameItems.add(new GameItem(R.drawable.g_12,"Pigeon Bomber"));

        GameListAdapter adapter  = new GameListAdapter(gameItems,this);
        gameList.setAdapter( adapter);

        // A span count of 3 gives three items per row. Changing it also changes the number of rows
        // for the fixed twelve entries, for example 4 columns give 3 rows.
        GridLayoutManager gdm = new GridLayoutManager(this,3);
        gameList.setLayoutManager(gdm);

        // The button is looked up before this listener is attached. If R.id.btn_cont were missing
        // from activity_continue, contButton would be null here.
        contButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push));
                nextIntent = new Intent(ContinueActivity.this, NextActivity.class);
                AdManager.getInstance(context).showInterstitial(ContinueActivity.this, AdManager.interstitialId
                        , new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                // This is the only path to NextActivity. If AdManager never calls
                                // onComplete, a tap does nothing beyond the push animation.
                                startActivity(nextIntent);
                            }
                        });
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null clears every pending message on the handler, which drops the QurekaActivity
        // start if the screen closes within two seconds.
        handler.removeCallbacksAndMessages(null);
    }
}
