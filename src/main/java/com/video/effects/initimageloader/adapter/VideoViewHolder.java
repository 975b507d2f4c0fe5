/*
 * Holder for one row of VideoListAdapter. It finds the clickable root, the thumbnail, the
 * duration, title and date texts, and the toolbar that carries the row's menu. The lookups run
 * once per inflated row, so bindHolder can fill the views without further searches.
 */
package com.video.effects.initimageloader.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;

public class VideoViewHolder extends RecyclerView.ViewHolder
{
	final VideoListAdapter owner;
	TextView titleText;
	TextView dateText;
	TextView durationText;
	View itemRoot;
	ImageView thumbnail;
	Toolbar menuToolbar;

	public VideoViewHolder(VideoListAdapter owner, View view)
	{
		super(view);
		this.owner = owner;
		this.itemRoot = view.findViewById(R.id.myView1);
		this.thumbnail = (ImageView)view.findViewById(R.id.imgItem1);
		this.durationText = (TextView)view.findViewById(R.id.txtDuration);
		this.titleText = (TextView)view.findViewById(R.id.txtTitles);
		this.dateText = (TextView)view.findViewById(R.id.txtDate);
		this.menuToolbar = (Toolbar)view.findViewById(R.id.mToolBar1);
	}
}
