// Stand-in for the ad service's interstitial: loading succeeds at once, and showing closes at once,
// since no ad can be shown here.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private AdListener listener;
	private boolean loaded;


	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		this.loaded = true;
	}

	public boolean isLoaded()
	{
		return this.loaded;
	}

	public void show()
	{
		this.loaded = false;
		if(this.listener != null)
			this.listener.onAdClosed();
	}
}
