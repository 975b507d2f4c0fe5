/*
 * Holds the file path of one picked image, which the thumbnail grid loads through Glide.
 */
package com.video.effects.initimageloader.model;

public class ImageItem
{
	public String path;
}
