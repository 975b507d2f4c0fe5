/*
 * Handles a tap on a theme cell. It does nothing when the tapped path is already the selected
 * theme. Otherwise it applies the theme through the activity. For any entry other than "store", it
 * also refreshes the old and new checked cells, records the new index and clears the temp folder.
 */
package com.video.effects.initimageloader.adapter;

import android.view.View;

import com.videolib.libffmpeg.VideoLibUtils;

class SelectClickListener implements View.OnClickListener
{
	final ImageSelectAdapter owner;
	private final String path;
	private final int position;


	SelectClickListener(ImageSelectAdapter owner, String path, int position)
	{
		this.owner = owner;
		this.path = path;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		if(this.path != this.owner.activity.getSelectedTheme())
		{
			this.owner.activity.applyTheme(this.path);
			if(this.path != "store")
			{
				// The old index is refreshed before it is overwritten, so both cells rebind with
				// the new checkbox state.
				this.owner.notifyItemChanged(this.owner.selectedIndex);
				this.owner.notifyItemChanged(this.position);
				this.owner.selectedIndex = this.position;
				VideoLibUtils.clearDir(VideoLibUtils.tempDir);
			}
		}
	}
}
