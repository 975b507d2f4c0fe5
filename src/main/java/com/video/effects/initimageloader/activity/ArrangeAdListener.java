/*
 * Resumes the arrange screen's interrupted step when an interstitial closes. It opens the next
 * screen only when the owner's pending action is the Done id; any other pending action is dropped.
 */
package com.video.effects.initimageloader.activity;

import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;
import com.google.android.gms.ads.AdListener;

class ArrangeAdListener extends AdListener
{
	final VideoScreenArrangeImage owner;


	ArrangeAdListener(VideoScreenArrangeImage owner)
	{
		this.owner = owner;
	}

	@Override
	public void onAdClosed()
	{
		// Carries on with the action that the interstitial interrupted.
		if(this.owner.pendingActionId == R.id.imgDone)
			this.owner.openNextScreen();
	}
}
