/*
 * Holder for one cell of ImageThumbAdapter. It finds the item root, the thumbnail, the delete
 * button and a selection overlay once when the cell's view is created.
 */
package com.video.effects.initimageloader.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;

public class ImageThumbHolder extends RecyclerView.ViewHolder
{
	final ImageThumbAdapter owner;
	View root;
	ImageView thumbnail;
	ImageView deleteButton;
	private View selectOverlay;


	public ImageThumbHolder(ImageThumbAdapter owner, View itemView)
	{
		super(itemView);
		this.owner = owner;
		this.root = itemView;
		this.thumbnail = (ImageView)itemView.findViewById(R.id.selectImageThumb);
		this.deleteButton = (ImageView)itemView.findViewById(R.id.imageViewDelete);
		this.selectOverlay = itemView.findViewById(R.id.myView2);
	}
}
