/*
 * Click handler for a thumbnail's delete button. It removes the image at the position captured at
 * bind time from the shared loader, notifies the adapter's delete listener if one is set, shows a
 * warning toast when hasTooFewImages reports too few images, and rebinds the whole list.
 */
package com.video.effects.initimageloader.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.video.effects.initimageloader.model.ImageItem;

class ItemRemoveListener implements View.OnClickListener
{
	final ImageThumbAdapter owner;
	private final ImageItem item;
	private final int position;


	ItemRemoveListener(ImageThumbAdapter owner, ImageItem item, int position)
	{
		this.owner = owner;
		this.item = item;
		this.position = position;
	}

	@Override
	@SuppressLint("ShowToast")
	public void onClick(View view)
	{
		// When editing from preview, firstChangedIndex drops to the slot before the removed one,
		// with a floor of 0. Removing position 4 with firstChangedIndex 10 gives 3; removing
		// position 0 gives 0.
		if(this.owner.activity.fromPreview)
			this.owner.loader.firstChangedIndex = Math.min(this.owner.loader.firstChangedIndex, Math.max(0, this.position - 1));

		this.owner.loader.removeSelectedImage(this.position);
		if(this.owner.deleteListener != null)
			this.owner.deleteListener.onDelete(view, this.item);

		if(this.owner.hasTooFewImages())
			Toast.makeText(this.owner.activity, "At least 3 images require \nif you want to remove this images than add more images.", Toast.LENGTH_LONG).show();

		this.owner.notifyDataSetChanged();
	}
}
