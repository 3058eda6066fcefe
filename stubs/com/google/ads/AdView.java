// Stand-in for the ad service's banner view, which no registry serves: an empty view that shows no ad
// and, like a banner with no ad loaded, takes no room.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		// Ignores the size and the ad unit id, which the library's view uses to request its ads.
		super(activity);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/** Shows nothing: there is no ad service here. */
	public void loadAd(AdRequest adRequest) {
	}
}
