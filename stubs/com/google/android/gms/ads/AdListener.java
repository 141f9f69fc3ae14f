package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad callbacks (an outside ad service, not part of this app).
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }
}
