/*
 * Shows a full-screen country picker and opens a separate list screen for each country. onCreate
 * inflates the layout, passes the native ad container to an inherited helper, shows a progress
 * overlay that a five-second timer hides, starts loading a com.facebook.ads interstitial that
 * shows itself once loaded, and binds the click handlers last through findview. One onClick switch
 * sends the back icon to finish and each of the seven country rows to its own activity. The
 * overlay is shared by the timer and the interstitial callbacks, and each of them hides it.
 * onDestroy releases the interstitial.
 */
package lorberix.girlnumbersearch.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import lorberix.girlnumbersearch.R;
import lorberix.girlnumbersearch.adsplashexit.activity.BaseActivity;

/**
 * Serves as its own click listener, so one switch in onClick handles the back icon and every
 * country row.
 */
public class CategoryActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_back;
    /**
     * Country rows; each one is bound in findview and mapped in onClick to exactly one list
     * activity.
     */
    LinearLayout indian, USA, Canada, UK, Australia, Ireland, Belgium;




    private LinearLayout native_ad_container;
    /**
     * Replaced by each showFbFullAd call and kept in a field so onDestroy can release it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Loading overlay; hidden by the five-second timer, by a successful load, or two seconds after
     * a load error.
     */
    private RelativeLayout ll_Ad_Progress;

    /**
     * Must run after setContentView, because every lookup reads the inflated layout; all eight
     * views get this activity as their listener.
     */
    private void findview() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        indian = findViewById(R.id.indian);
        indian.setOnClickListener(this);
        USA = findViewById(R.id.USA);
        USA.setOnClickListener(this);
        Canada = findViewById(R.id.Canada);
        Canada.setOnClickListener(this);
        UK = findViewById(R.id.UK);
        UK.setOnClickListener(this);
        Australia = findViewById(R.id.Australia);
        Australia.setOnClickListener(this);
        Ireland = findViewById(R.id.Ireland);
        Ireland.setOnClickListener(this);
        Belgium = findViewById(R.id.Belgium);
        Belgium.setOnClickListener(this);
    }

    /**
     * Builds an interstitial from the fb_inter string resource and shows it as soon as it loads,
     * with no user action needed; ll_Ad_Progress must already be assigned because the callbacks
     * use it.
     */
    private void showFbFullAd() {
        interstitialAd = new InterstitialAd(CategoryActivity.this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Logs the error code and message under tag hr, then hides the overlay after a
                // two-second delay rather than at once.
                Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ll_Ad_Progress.setVisibility(View.GONE);

                    }
                }, 2000);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Guards show() against a null field and an ad that does not report itself as
                // loaded.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    // Hides the overlay before showing, so it does not remain over the screen
                    // after the ad closes.
                    ll_Ad_Progress.setVisibility(View.GONE);
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void onClick(View view) {
        // Stays null only on paths that return before startActivity.
        Intent intent = null;
        switch (view.getId()) {
            // The back icon closes this screen and returns without starting anything.
            case R.id.iv_back:
                finish();
                return;
            // Each row maps to a fixed numbered screen: India opens Pop_MainActivity, USA opens
            // Pop_MainActivity1, and so on up to Belgium, which opens Pop_MainActivity6.
            case R.id.indian:
                intent = new Intent(CategoryActivity.this,Pop_MainActivity.class);
                break;
            case R.id.USA:
                intent = new Intent(CategoryActivity.this,Pop_MainActivity1.class);
                break;
            case R.id.Canada:
                intent = new Intent(CategoryActivity.this,Pop_MainActivity2.class);
                break;
            case R.id.UK:
                intent = new Intent(CategoryActivity.this,Pop_MainActivity3.class);
                break;
            case R.id.Australia:
                intent = new Intent(CategoryActivity.this,Pop_MainActivity4.class);
                break;
            case R.id.Ireland:
                intent = new Intent(CategoryActivity.this,Pop_MainActivity5.class);
                break;
            case R.id.Belgium:
                intent = new Intent(CategoryActivity.this,Pop_MainActivity6.class);
                break;
            // Unknown view ids return here, so a null intent never reaches startActivity.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        /*-------------------native ad --------------------*/
        native_ad_container = findViewById(R.id.native_ad_container);
        // Hands the container to the inherited helper, which fills it.
        showAdmobAdvanceSmall(native_ad_container);


        /*----------------------ad progress----------------------*/
        ll_Ad_Progress = findViewById(R.id.ll_Ad_Progress);
        // Starts visible and is forced hidden after five seconds, whether or not any ad has
        // arrived.
        ll_Ad_Progress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);

        /*-------------------facebook full Ad-------------------*/
        showFbFullAd();






        // Binds the rows and the back icon after the ad setup, still inside onCreate.
        findview();
    }

    /**
     * Releases the full-screen ad with the screen, so it does not keep the finished activity.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
