package app.ads.helper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import galridor.ggiifred.apkdowngu.R;

/**
 * Base of the screen that loads the ad config: it holds the config's address, a setting that the
 * app ships.
 */
public class BaseAdActivity extends AppCompatActivity {

    public String configUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configUrl = getString(R.string.config_url);
    }
}
