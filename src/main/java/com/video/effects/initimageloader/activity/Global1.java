package com.video.effects.initimageloader.activity;

import android.content.Context;
import android.preference.PreferenceManager;

public class Global1
{
	/**
	 * Ads show unless a purchase recorded "ads_removed" in the default preferences.
	 */
	public static boolean shouldShowAds(Context context)
	{
		return !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ads_removed", false);
	}
}
