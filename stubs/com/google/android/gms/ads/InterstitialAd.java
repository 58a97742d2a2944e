// Stand-in for AdMob's full-screen ad (Google Mobile Ads is an ad service and is not rebuilt here).
// There is no ad server: loadAd loads nothing, so isLoaded is always false and show shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignored here; the real class throws if set twice.
	 */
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
