/*
 * View holder for one cell of ImageSelectAdapter's theme list. It finds the checkbox that marks
 * the selected theme, the thumbnail and the clickable selection view in the inflated item, and
 * bindHolder fills them.
 */
package com.video.effects.initimageloader.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;

public class CheckableImageHolder extends RecyclerView.ViewHolder
{
	final ImageSelectAdapter owner;
	CheckBox checkBox;
	ImageView thumbnail;
	private View root;
	View selectView;

	public CheckableImageHolder(ImageSelectAdapter owner, View itemView)
	{
		super(itemView);
		this.owner = owner;
		this.checkBox = (CheckBox)itemView.findViewById(R.id.chkSelectImage);
		this.thumbnail = (ImageView)itemView.findViewById(R.id.selectImageThumb);
		this.selectView = itemView.findViewById(R.id.myView2);
		this.root = itemView;
	}
}
