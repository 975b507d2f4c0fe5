package com.video.effects.initimageloader.model;

public class VideoItem
{
	public String path;
	public String title;
	/**
	 * Milliseconds.
	 */
	public long duration;
	/**
	 * Milliseconds since the epoch.
	 */
	public long date;
}
