package com.video.effects.initimageloader.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;
import com.video.effects.initimageloader.adapter.ImageSelectAdapter;

/**
 * The theme list: the store tile, then each theme under VideoLibUtils.themesDir.
 */
public class VideoScreenShowSingle extends AppCompatActivity
{
	ImageSelectAdapter adapter;
	/**
	 * The adapter's own String, which it compares with ==.
	 */
	private String selectedTheme;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.video_screen_show_single);
		RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.recyclerTheme);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		this.adapter = new ImageSelectAdapter(this);
		if(this.adapter.selectedIndex < this.adapter.getItemCount())
			this.selectedTheme = this.adapter.getPath(this.adapter.selectedIndex);

		recyclerView.setAdapter(this.adapter);
	}

	public String getSelectedTheme()
	{
		return this.selectedTheme;
	}

	public void applyTheme(String path)
	{
		// The store is an outside service: it opens in its own app, and the selection stays.
		if("store".equals(path))
			this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.theme_store_url))));
		else
			this.selectedTheme = path;
	}
}
