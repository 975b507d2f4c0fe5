/*
 * Passes a view click on to the owning arrange screen's finishWithResult and keeps no state of its
 * own.
 */
package com.video.effects.initimageloader.activity;

import android.view.View;

class ArrangeDoneClickListener implements View.OnClickListener
{
	final VideoScreenArrangeImage owner;


	ArrangeDoneClickListener(VideoScreenArrangeImage owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		this.owner.finishWithResult();
	}
}
