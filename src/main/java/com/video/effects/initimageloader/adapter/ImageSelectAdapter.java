/*
 * Builds the theme picker list shown in VideoScreenShowSingle. The constructor replaces the static
 * paths list. Its first entry is the literal "store", followed by each subfolder of
 * VideoLibUtils.themesDir that holds a thumb.png, stored with a trailing slash. bindHolder loads
 * each entry's thumbnail, checks the box for the activity's selected theme and attaches a
 * SelectClickListener that carries the path and position.
 */
package com.video.effects.initimageloader.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;
import com.video.effects.initimageloader.InitLoader;
import com.video.effects.initimageloader.activity.VideoScreenShowSingle;
import com.videolib.libffmpeg.VideoLibUtils;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectAdapter extends RecyclerView.Adapter
{
	VideoScreenShowSingle activity;
	public static String folderName = "photo";
	/**
	 * Static, so a new adapter replaces the list that every instance reads.
	 */
	public static ArrayList paths;
	/**
	 * Position of the checked cell; SelectClickListener refreshes it and the tapped cell, then
	 * updates it. It starts at 1, the first folder after the store entry.
	 */
	public int selectedIndex = 1;
	private RequestManager imageLoader;
	private LayoutInflater inflater;
	private InitLoader loader;


	public ImageSelectAdapter(VideoScreenShowSingle activity)
	{
		this.activity = activity;
		this.loader = InitLoader.getInstance();
		this.inflater = LayoutInflater.from(activity);
		this.imageLoader = Glide.with(activity);
		paths = new ArrayList();
		// first entry opens the store
		paths.add("store");
		String dirPath = VideoLibUtils.themesDir.getAbsolutePath();
		File file = new File(dirPath);
		// Creates the themes folder if it is missing; mkdir creates only the last level of the
		// path.
		if(!file.exists())
			file.mkdir();

		Log.d("Files", "Path: " + dirPath);
		File[] files = (new File(dirPath)).listFiles();
		// listFiles returns null when the path is not a readable directory; the list then holds
		// only the store entry.
		if(files == null)
			return;

		// only folders that contain a thumbnail are listed
		for(int i = 0; i < files.length; ++i)
		{
			// A folder "/x/a" is listed as "/x/a/" only if "/x/a/thumb.png" is a file; bindHolder
			// then loads "/x/a/thumb.png".
			file = new File(files[i].getAbsolutePath() + "/thumb.png");
			if(file.isFile())
				paths.add(files[i].getAbsolutePath() + "/");

			Log.d("Files", "Size: " + files[i].getAbsolutePath() + "/");
		}

	}


	public CheckableImageHolder createHolder(ViewGroup parent, int viewType)
	{
		return new CheckableImageHolder(this, this.inflater.inflate(R.layout.video_item_select_image4, parent, false));
	}

	public String getPath(int position)
	{
		return (String)paths.get(position);
	}

	public void refresh()
	{
		this.notifyDataSetChanged();
	}

	public void bindHolder(CheckableImageHolder holder, int position)
	{
		String path = this.getPath(position);
		holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
		// Memory and disk caching are both off, so each bind reads thumb.png from disk again.
		Glide.with(this.loader).load(path + "thumb.png").diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.thumbnail);
		// Entry 0 is "store", so the store drawable is loaded over the file request into the same
		// view.
		if(position == 0)
		{
			Glide.with(this.loader).load(R.drawable.video_store).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.thumbnail);
		}

		holder.checkBox.setChecked(path == this.activity.getSelectedTheme());
		// The listener keeps this bind's path and position, so it acts on the cell as it was
		// bound.
		holder.selectView.setOnClickListener(new SelectClickListener(this, path, position));
	}

	@Override
	public int getItemCount()
	{
		return paths.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		this.bindHolder((CheckableImageHolder)holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return this.createHolder(parent, viewType);
	}
}
