// Stand-in for the ad SDK's AdListener: no ad network is reached.
package com.google.android.gms.ads;

/**
 * Told by InterstitialAd when its ad has loaded.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
