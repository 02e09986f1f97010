// Stand-in for the ads SDK's interstitial: ad services are not rebuilt here. loadAd marks one ad
// loaded; show() uses it up, and as there is nothing to display, the ad opens and closes at once.
// Each call is logged under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "Interstitial loadAd " + adUnitId + ", test devices " + request.testDevices);
        // Loaded at once with no request sent; the SDK calls back later.
        loaded = true;
        adListener.onAdLoaded();
    }

    public void show() {
        if (!loaded) {
            Log.i("Ads", "Interstitial not ready");
            return;
        }
        loaded = false;
        Log.i("Ads", "Interstitial show");
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
