// Stand-in for Google Mobile Ads' AdListener (an ad service; no ads are made): the members this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
