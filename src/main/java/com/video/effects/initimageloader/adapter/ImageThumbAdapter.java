/*
 * Binds the images in the shared InitLoader list to thumbnail tiles, loading each image through
 * Glide. The adapter keeps no copy of the list: the count and each item are read from the loader
 * on every call. Any change to that list must therefore be followed by a notify call before the
 * tiles match it again.
 */
package com.video.effects.initimageloader.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;
import com.video.effects.initimageloader.InitLoader;
import com.video.effects.initimageloader.activity.VideoScreenArrangeImage;
import com.video.effects.initimageloader.model.ImageItem;

/**
 * The arrange screen's grid of the shared loader's selected images, each with a delete button.
 */
public class ImageThumbAdapter extends RecyclerView.Adapter
{
	VideoScreenArrangeImage activity;
	InitLoader loader;
	OnDeleteListener deleteListener;

	public interface OnDeleteListener
	{
		void onDelete(View view, ImageItem item);
	}


	public ImageThumbAdapter(VideoScreenArrangeImage activity)
	{
		this.activity = activity;
		this.loader = InitLoader.getInstance();
	}

	/**
	 * The limit is strict: 3 images pass and 2 do not.
	 */
	boolean hasTooFewImages()
	{
		return this.loader.getSelectedImages().size() < 3;
	}

	@Override
	public int getItemCount()
	{
		return this.loader.getSelectedImages().size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		ImageThumbHolder holder = (ImageThumbHolder)viewHolder;
		ImageItem item = this.loader.getSelectedImages().get(position);
		Glide.with(this.activity).load(item.path).into(holder.thumbnail);
		// The listener captures the position at bind time. After any move or removal, the tiles
		// must be rebound, as ArrangeItemTouchCallback.clearView does, or a tap hits a stale
		// index.
		holder.deleteButton.setOnClickListener(new ItemRemoveListener(this, item, position));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new ImageThumbHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.video_item_thumb, parent, false));
	}
}
