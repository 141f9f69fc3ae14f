package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's full-screen ad (an outside ad service, not part of this app). It has no ads
 * to give: a load never completes, so it is never loaded and show() has nothing to show.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
