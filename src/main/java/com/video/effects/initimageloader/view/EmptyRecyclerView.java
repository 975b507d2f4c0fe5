/*
 * Only the full-change callback is observed, so notifyItemInserted or notifyItemRemoved alone does
 * not switch between the list and the empty view. A full change does.
 */
package com.video.effects.initimageloader.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView that shows emptyView in its place while the adapter has no items, checked again
 * on each notifyDataSetChanged.
 */
public class EmptyRecyclerView extends RecyclerView
{
	private View emptyView;
	/**
	 * A single observer instance is kept so that setAdapter can unregister it from the old adapter
	 * before registering it on the new one.
	 */
	private AdapterDataObserver observer = new AdapterDataObserver()
	{
		@Override
		public void onChanged()
		{
			EmptyRecyclerView.this.updateEmptyView();
		}
	};


	public EmptyRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	void updateEmptyView()
	{
		// Does nothing until both an empty view and an adapter are set. Whichever setter runs
		// second performs the first real update.
		if(this.emptyView == null || this.getAdapter() == null)
			return;

		boolean empty = this.getAdapter().getItemCount() == 0;
		this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
		this.setVisibility(empty ? View.GONE : View.VISIBLE);
	}

	public void setEmptyView(View emptyView)
	{
		this.emptyView = emptyView;
		this.updateEmptyView();
	}

	@Override
	public void setAdapter(Adapter adapter)
	{
		if(this.getAdapter() != null)
			this.getAdapter().unregisterAdapterDataObserver(this.observer);

		super.setAdapter(adapter);
		if(adapter != null)
			adapter.registerAdapterDataObserver(this.observer);

		this.updateEmptyView();
	}
}
