package com.uucun.adsdk;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad SDK's UUAppConnect, which is not to be had here. It keeps the two members
 * the app calls and shows no ad.
 */
public class UUAppConnect {

	public static UUAppConnect getInstance(Context context) {
		return new UUAppConnect();
	}

	/** Leaves the banner's layout empty. */
	public void showBanner(LinearLayout layout, int interval) {
	}
}
