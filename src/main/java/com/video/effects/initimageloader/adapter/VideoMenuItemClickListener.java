/*
 * Handles a video row's toolbar menu. The delete item removes the file from disk and the item from
 * the adapter's list; any other item returns false, so it is left to other handlers.
 */
package com.video.effects.initimageloader.adapter;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;
import com.video.effects.initimageloader.model.VideoItem;

import java.io.File;

class VideoMenuItemClickListener implements Toolbar.OnMenuItemClickListener
{
	final VideoListAdapter owner;
	private final VideoItem item;


	VideoMenuItemClickListener(VideoListAdapter owner, VideoItem item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem)
	{
		if(menuItem.getItemId() != R.id.delete)
			return false;

		(new File(this.item.path)).delete();
		// The item is removed by object, not by position, so the right entry goes even if rows
		// shifted after binding.
		this.owner.items.remove(this.item);
		// Rebinds every row, since the click listeners hold positions from bind time.
		this.owner.notifyDataSetChanged();
		return true;
	}
}
