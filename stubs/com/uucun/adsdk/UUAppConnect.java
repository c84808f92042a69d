package com.uucun.adsdk;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad SDK's UUAppConnect, which is not to be had here. It keeps the two members
 * the app calls and shows no ad.
 */
public class UUAppConnect {

	private static UUAppConnect instance;

	public static UUAppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new UUAppConnect();
		}
		return instance;
	}

	/** Leaves the banner's layout empty. */
	public void showBanner(LinearLayout layout, int interval) {
	}
}
