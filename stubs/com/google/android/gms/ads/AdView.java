// Stand-in for the ads SDK's banner view: ad services are not rebuilt here. It is a plain frame
// that logs each call under the tag "Ads" and tells its listener that a requested ad loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "Banner loadAd, test devices " + request.testDevices);
        // Calls back at once; the SDK loads, then calls back later.
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void pause() {
        Log.i("Ads", "Banner pause");
    }

    public void resume() {
        Log.i("Ads", "Banner resume");
    }

    public void destroy() {
        Log.i("Ads", "Banner destroy");
    }
}
