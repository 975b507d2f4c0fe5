package com.videolib.libffmpeg;

import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class VideoLibUtils
{
	/**
	 * One folder per theme, each with its thumb.png.
	 */
	public static File themesDir = new File(Environment.getExternalStorageDirectory(), "VideoThemes");
	/**
	 * Temporary output, emptied when another theme is picked.
	 */
	public static File tempDir = new File(Environment.getExternalStorageDirectory(), "VideoTemp");


	/**
	 * Deletes everything that dir holds; dir itself stays.
	 */
	public static void clearDir(File dir)
	{
		File[] files = dir.listFiles();
		if(files == null)
			return;

		for(File file : files)
		{
			if(file.isDirectory())
				clearDir(file);

			file.delete();
		}
	}

	/**
	 * "m:ss" for a duration in milliseconds.
	 */
	public static String formatDuration(long milliseconds)
	{
		long seconds = milliseconds / 1000;
		return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
	}
}
