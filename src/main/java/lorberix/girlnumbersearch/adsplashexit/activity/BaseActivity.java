/*
 * Gives subclass screens two AdMob formats: a native ad built into a container the caller
 * supplies, and an interstitial that is created, loaded and shown through three separate calls.
 * The native path builds an AdLoader whose loaded callback wraps the headline in an ad view and
 * whose failure callback hides the container. The interstitial field is set by
 * initAdmobInterstitial, which must run before loadAdmobInterstitial; showAdmobIntrestitial checks
 * the field itself and can be called at any time.
 */
package lorberix.girlnumbersearch.adsplashexit.activity;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import lorberix.girlnumbersearch.R;

/**
 * Base of the region and list screens: the AdMob native ad and interstitial that they share.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Null until initAdmobInterstitial runs; the show method checks for null but the load method
     * does not.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Loads a small native ad into the container; the container is hidden when none comes.
     */
    public void showAdmobAdvanceSmall(final LinearLayout native_ad_container) {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The headline is the only part of the ad put into the view, and it is
                        // registered as the headline view before the ad is attached.
                        UnifiedNativeAdView adView = new UnifiedNativeAdView(BaseActivity.this);
                        TextView headline = new TextView(BaseActivity.this);
                        headline.setText(unifiedNativeAd.getHeadline());
                        adView.addView(headline);
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(unifiedNativeAd);
                        // Clearing first means a later ad replaces the earlier one instead of
                        // stacking beside it.
                        native_ad_container.removeAllViews();
                        native_ad_container.addView(adView);
                        native_ad_container.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.i("hr", "native onAdFailedToLoad: " + errorCode);
                        // GONE rather than INVISIBLE, so the empty container takes no room in the
                        // layout.
                        native_ad_container.setVisibility(View.GONE);
                    }
                })
                .build();
        // The result comes later through one of the two callbacks above, not from this call.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void initAdmobInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_inter));
    }

    public void loadAdmobInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial only once it has loaded.
     */
    public void showAdmobIntrestitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
