package com.google.android.gms.ads.formats;

/**
 * Stand-in for AdMob's native ad (an outside ad service, not part of this app); the stand-in
 * loader never makes one.
 */
public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
