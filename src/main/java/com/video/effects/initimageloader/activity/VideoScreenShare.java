/*
 * Opens the system chooser with an ACTION_SEND intent for one video file, then finishes straight
 * away, so this screen never shows anything itself.
 */
package com.video.effects.initimageloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.video.effects.initimageloader.adapter.VideoListAdapter;

import java.io.File;

/**
 * Shares the saved video whose path comes as EXTRA_TEXT, then closes.
 */
public class VideoScreenShare extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// If EXTRA_TEXT is absent, path is null, and new File(null) then throws
		// NullPointerException.
		String path = this.getIntent().getStringExtra(Intent.EXTRA_TEXT);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("video/*");
		// The stream is a content Uri from VideoListAdapter.queryVideoUri, which gives null for a
		// file that does not exist.
		intent.putExtra(Intent.EXTRA_STREAM, VideoListAdapter.queryVideoUri(this, new File(path)));
		this.startActivity(Intent.createChooser(intent, "Share video"));
		this.finish();
	}
}
