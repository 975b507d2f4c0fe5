/*
 * Shows the images already chosen, in a two-column grid, so the user can reorder them, with a
 * banner ad and an interstitial ad. onCreate puts the shared InitLoader into arrange mode, and
 * finishWithResult takes it out again. When the screen is opened with the "extra_from_preview"
 * extra, both done and back return RESULT_OK to the caller. Otherwise done shows a loaded
 * interstitial or, if none is ready, starts VideoScreenShowSingle directly. The grid order is
 * changed through the ItemTouchHelper callback attached in setupRecyclerView.
 */
package com.video.effects.initimageloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.video.effects.initimageloader.InitLoader;
import com.video.effects.initimageloader.adapter.ImageThumbAdapter;
import com.video.effects.initimageloader.view.EmptyRecyclerView;

public class VideoScreenArrangeImage extends AppCompatActivity
{
	/**
	 * Created and asked to load in initAds; finishWithResult checks that it is non-null and loaded
	 * before showing it.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Records which action is waiting on the interstitial; finishWithResult sets it to
	 * R.id.imgDone just before the ad may be shown.
	 */
	int pendingActionId;
	ImageView doneButton;
	InitLoader loader;
	private EmptyRecyclerView recyclerView;
	ImageThumbAdapter adapter;
	/**
	 * Built when the field is initialised, with this activity passed in; setupRecyclerView
	 * attaches it to the grid.
	 */
	ItemTouchHelper.Callback itemTouchCallback = new ArrangeItemTouchCallback(this);
	/**
	 * Set in onCreate from whether the launching intent has "extra_from_preview";
	 * ItemRemoveListener also reads it through the adapter's activity.
	 */
	public boolean fromPreview = false;


	/**
	 * The banner loads only when Global1.shouldShowAds allows it; otherwise its height is set to 0
	 * so it takes no space. The interstitial is set up whatever the banner check decides.
	 */
	private void initAds()
	{
		try
		{
			if(Global1.shouldShowAds(this.getApplicationContext()))
				((AdView)this.findViewById(R.id.smartBannerAds)).loadAd((new AdRequest.Builder())
						.tagForChildDirectedTreatment(true).
						build());
			else
				((AdView)this.findViewById(R.id.smartBannerAds)).getLayoutParams().height = 0;
		} catch(Exception e)
		{
			// Any failure in the banner block is ignored, so the interstitial setup below still
			// runs.
			;
		}

		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getString(R.string.smart_interstitial_ads));
		this.interstitialAd.setAdListener(new ArrangeAdListener(this));
		this.loadInterstitial();
	}

	private void findRecyclerView()
	{
		this.recyclerView = (EmptyRecyclerView)this.findViewById(R.id.EmptyRecyclerView1);
	}

	/**
	 * Must run after findRecyclerView, because it uses recyclerView. It sets linearNoPhotos as the
	 * grid's empty view.
	 */
	private void setupRecyclerView()
	{
		// Two spans, vertical, not reversed.
		GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
		this.adapter = new ImageThumbAdapter(this);
		this.recyclerView.setLayoutManager(manager);
		this.recyclerView.setItemAnimator(new DefaultItemAnimator());
		this.recyclerView.setEmptyView(this.findViewById(R.id.linearNoPhotos));
		this.recyclerView.setAdapter(this.adapter);
		(new ItemTouchHelper(this.itemTouchCallback)).attachToRecyclerView(this.recyclerView);
	}

	private void onEmptySetup()
	{
	}

	/**
	 * arrangeMode is cleared first, so the loader leaves arrange mode on every path through this
	 * method.
	 */
	final void finishWithResult()
	{
		this.loader.arrangeMode = false;
		// Opened from preview: return RESULT_OK to the caller instead of opening the next
		// screen.
		if(this.fromPreview)
		{
			this.setResult(RESULT_OK);
			this.finish();
		}
		else
		{
			this.pendingActionId = R.id.imgDone;
			// If no interstitial is ready, the next screen opens at once; when an ad is shown,
			// openNextScreen is not called here.
			if(this.interstitialAd == null || !this.interstitialAd.isLoaded())
			{
				this.openNextScreen();
			}
			else
				this.interstitialAd.show();
		}
	}

	final void openNextScreen()
	{
		this.startActivity(new Intent(this, VideoScreenShowSingle.class));
	}

	/**
	 * Requests an ad only when none is loaded, so a second call does not replace an ad that is
	 * already ready.
	 */
	private void loadInterstitial()
	{
		if(!this.interstitialAd.isLoaded())
		{
			AdRequest request = (new AdRequest.Builder()).tagForChildDirectedTreatment(true).build();
			this.interstitialAd.loadAd(request);
		}

	}

	@Override
	public void onBackPressed()
	{
		// When opened from preview, back acts like done and returns RESULT_OK instead of the
		// default cancel result.
		if(this.fromPreview)
			this.finishWithResult();
		else
			super.onBackPressed();

	}

	/**
	 * arrangeMode is set before setupRecyclerView builds the adapter, and the view lookups come
	 * before the grid and the button are configured.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.video_screen_arrange_images);
		this.fromPreview = this.getIntent().hasExtra("extra_from_preview");
		this.loader = InitLoader.getInstance();
		this.loader.arrangeMode = true;
		this.initAds();
		this.findRecyclerView();
		this.doneButton = (ImageView)this.findViewById(R.id.imgDone);
		((TextView)this.findViewById(R.id.myToolbar123)).setText("Arrange images");
		this.setupRecyclerView();
		this.onEmptySetup();
		this.doneButton.setOnClickListener(new ArrangeDoneClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		this.getMenuInflater().inflate(R.menu.item_menu_3, menu);
		// The shared menu resource has a delete-all item, which this screen removes.
		menu.removeItem(R.id.deleteall);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			case R.id.imgDone:
				this.finishWithResult();
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Rebinds every cell on each resume, so changes made while the screen was paused are
		// shown.
		if(this.adapter != null)
			this.adapter.notifyDataSetChanged();

	}
}
