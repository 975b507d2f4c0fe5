package com.video.effects.initimageloader;

import android.app.Application;

import com.video.effects.initimageloader.model.ImageItem;

import java.util.ArrayList;

/**
 * The Application: holds the state that the screens share.
 */
public class InitLoader extends Application
{
	private static InitLoader instance;
	public boolean arrangeMode = false;
	/**
	 * Lowest position changed while editing from preview; Integer.MAX_VALUE while nothing changed.
	 */
	public int firstChangedIndex = Integer.MAX_VALUE;
	private ArrayList<ImageItem> selectedImages = new ArrayList<ImageItem>();


	public static InitLoader getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public ArrayList<ImageItem> getSelectedImages()
	{
		return this.selectedImages;
	}

	public void removeSelectedImage(int index)
	{
		this.selectedImages.remove(index);
	}
}
