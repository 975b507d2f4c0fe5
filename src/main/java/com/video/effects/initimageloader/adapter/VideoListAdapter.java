/*
 * Lists saved videos as VideoItem rows. Each row shows the formatted duration, a Glide thumbnail
 * loaded from the file path, the title, the date and a toolbar menu handled by
 * VideoMenuItemClickListener. A tap on a row sets selectedIndex through VideoClickListener, and
 * startShare then opens VideoScreenShare with that item's path as EXTRA_TEXT. The static
 * queryVideoUri maps a video file to its media store content URI.
 */
package com.video.effects.initimageloader.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;
import com.video.effects.initimageloader.activity.VideoScreenShare;
import com.video.effects.initimageloader.model.VideoItem;
import com.videolib.libffmpeg.VideoLibUtils;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter
{
	ArrayList items;
	Context context;
	protected int selectedIndex;

	public static Uri queryVideoUri(Context context, File file)
	{
		String absolutePath = file.getAbsolutePath();
		Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] {"_id"}, "_data=? ", new String[] {absolutePath}, null);
		Uri uri;
		if(cursor != null && cursor.moveToFirst())
		{
			uri = Uri.withAppendedPath(Uri.parse("content://media/external/video/media"), "" + cursor.getInt(cursor.getColumnIndex("_id")));
		}
		else if(file.exists())
		{
			// not indexed yet: register the file with the media store
			ContentValues values = new ContentValues();
			values.put("_data", absolutePath);
			uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
		}
		else
		{
			uri = null;
		}

		if(cursor != null)
			cursor.close();

		return uri;
	}

	public VideoListAdapter(Context context, ArrayList items)
	{
		this.items = items;
		this.context = context;
	}


	/**
	 * selectedIndex must be a valid index into items; VideoClickListener sets it just before
	 * calling this.
	 */
	final void startShare()
	{
		Intent intent = new Intent(this.context, VideoScreenShare.class);
		// FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity. FLAG_ACTIVITY_CLEAR_TOP
		// reuses an existing share screen and closes screens above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(Intent.EXTRA_TEXT, ((VideoItem)this.items.get(this.selectedIndex)).path);
		this.context.startActivity(intent);
	}

	/**
	 * Clears the menu first, so a recycled row's toolbar does not collect items from earlier
	 * binds.
	 */
	public static void setupMenu(Toolbar toolbar, int menuRes, Toolbar.OnMenuItemClickListener listener)
	{
		toolbar.getMenu().clear();
		toolbar.inflateMenu(menuRes);
		toolbar.setOnMenuItemClickListener(listener);
	}

	public VideoViewHolder createHolder(ViewGroup parent, int viewType)
	{
		return new VideoViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.video_item_view, parent, false));
	}

	public void bindHolder(VideoViewHolder holder, int position)
	{
		holder.durationText.setText(VideoLibUtils.formatDuration(((VideoItem)this.items.get(position)).duration));
		Glide.with(this.context).load(((VideoItem)this.items.get(position)).path).into(holder.thumbnail);
		holder.titleText.setText(((VideoItem)this.items.get(position)).title);
		// Uses the default locale's default (medium) date style.
		holder.dateText.setText(DateFormat.getDateInstance().format(((VideoItem)this.items.get(position)).date));
		holder.itemRoot.setOnClickListener(new VideoClickListener(this, position));
		setupMenu(holder.menuToolbar, R.menu.item_menu_1, new VideoMenuItemClickListener(this, (VideoItem)this.items.get(position)));
	}

	@Override
	public int getItemCount()
	{
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		this.bindHolder((VideoViewHolder)holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return this.createHolder(parent, viewType);
	}
}
