// Stand-in for AdMob's banner view (Google Mobile Ads is an ad service and is not rebuilt here).
// There is no ad server: loadAd loads nothing, and the banner stays empty and takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}
}
