package com.video.effects.initimageloader.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.Collections;

/**
 * Long-press drag in the arrange grid, in all four directions; no swipe.
 */
class ArrangeItemTouchCallback extends ItemTouchHelper.Callback
{
	final VideoScreenArrangeImage owner;


	ArrangeItemTouchCallback(VideoScreenArrangeImage owner)
	{
		this.owner = owner;
	}

	@Override
	public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
	{
		return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target)
	{
		int from = source.getAdapterPosition();
		int to = target.getAdapterPosition();
		Collections.swap(this.owner.loader.getSelectedImages(), from, to);
		this.owner.adapter.notifyItemMoved(from, to);
		return true;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
	{
	}

	@Override
	public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
	{
		super.clearView(recyclerView, viewHolder);
		// The delete listeners hold positions from bind time, so every tile is bound again.
		this.owner.adapter.notifyDataSetChanged();
	}
}
