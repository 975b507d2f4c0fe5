/*
 * Row tap handler for VideoListAdapter. It stores the tapped position as selectedIndex, which
 * startShare reads, then opens the share screen.
 */
package com.video.effects.initimageloader.adapter;

import android.view.View;

class VideoClickListener implements View.OnClickListener
{
	final VideoListAdapter owner;
	private final int position;


	VideoClickListener(VideoListAdapter owner, int position)
	{
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		this.owner.selectedIndex = this.position;
		this.owner.startShare();
	}
}
