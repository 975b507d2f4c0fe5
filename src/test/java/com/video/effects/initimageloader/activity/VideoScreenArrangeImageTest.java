/*
 * Drives the arrange screen under Robolectric with images placed in the shared InitLoader list.
 * The tests check the grid, drag reordering, delete with its three-image warning, the preview-edit
 * index, the Done and back results, and the banner and menu. Because start only appends to the
 * application's list, a second start within one test still sees the earlier images unless the list
 * is cleared.
 */
package com.video.effects.initimageloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;
import com.video.effects.initimageloader.InitLoader;
import com.video.effects.initimageloader.model.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoScreenArrangeImageTest
{
	InitLoader loader = InitLoader.getInstance();

	/**
	 * Adds items named image0.jpg, image1.jpg and so on to whatever the list already holds. With
	 * fromPreview it adds the boolean extra extra_from_preview. setup runs the activity through
	 * create, start and resume, and idling the main looper runs queued work so view holders exist.
	 */
	VideoScreenArrangeImage start(int images, boolean fromPreview)
	{
		for(int i = 0; i < images; ++i)
		{
			ImageItem item = new ImageItem();
			item.path = "image" + i + ".jpg";
			this.loader.getSelectedImages().add(item);
		}
		Intent intent = new Intent(this.loader, VideoScreenArrangeImage.class);
		if(fromPreview)
			intent.putExtra("extra_from_preview", true);
		VideoScreenArrangeImage activity = Robolectric.buildActivity(VideoScreenArrangeImage.class, intent).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	RecyclerView grid(Activity activity)
	{
		return (RecyclerView)activity.findViewById(R.id.EmptyRecyclerView1);
	}

	/**
	 * Clicks the delete icon on the tile bound at that adapter position, then runs queued
	 * main-thread work so any posted updates land before the next lookup.
	 */
	void delete(Activity activity, int position)
	{
		this.grid(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageViewDelete).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void opensWithTheSelectedImagesOrTheEmptyView()
	{
		VideoScreenArrangeImage activity = this.start(3, false);
		assertEquals("Arrange images", ((TextView)activity.findViewById(R.id.myToolbar123)).getText().toString());
		// The child count equals the image count here because all three tiles are laid out.
		assertEquals(3, this.grid(activity).getChildCount());
		assertEquals(View.GONE, activity.findViewById(R.id.linearNoPhotos).getVisibility());
		// arrangeMode is expected to be set while the screen is open; Done clears it, as
		// doneOpensTheThemeScreenAfterTheInterstitial checks.
		assertTrue(this.loader.arrangeMode);
		// Because start only appends, the list is cleared first. With zero items,
		// EmptyRecyclerView shows linearNoPhotos and hides the grid.
		this.loader.getSelectedImages().clear();
		activity = this.start(0, false);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linearNoPhotos).getVisibility());
		assertEquals(View.GONE, this.grid(activity).getVisibility());
	}

	@Test
	public void dragReordersTheImages()
	{
		VideoScreenArrangeImage activity = this.start(3, false);
		ImageItem first = this.loader.getSelectedImages().get(0);
		RecyclerView.ViewHolder source = this.grid(activity).findViewHolderForAdapterPosition(0);
		RecyclerView.ViewHolder target = this.grid(activity).findViewHolderForAdapterPosition(1);
		// onMove is called directly instead of through a drag, and it swaps positions 0 and 1 in
		// the shared list. clearView then rebinds every tile, and idling lets that rebind run, so
		// the delete listener at position 1 now refers to the moved image.
		assertTrue(activity.itemTouchCallback.onMove(this.grid(activity), source, target));
		activity.itemTouchCallback.clearView(this.grid(activity), source);
		ShadowLooper.idleMainLooper();
		assertEquals(first, this.loader.getSelectedImages().get(1));
		// Deleting at position 1 must remove the dragged image; a listener still holding its
		// pre-move position would remove a different one.
		this.delete(activity, 1);
		assertFalse(this.loader.getSelectedImages().contains(first));
	}

	@Test
	public void deleteRemovesTheImageAndWarnsUnderThree()
	{
		// With four images, deleting position 1 leaves 3, which is still enough, so no toast
		// appears. Without extra_from_preview, firstChangedIndex stays at Integer.MAX_VALUE.
		VideoScreenArrangeImage activity = this.start(4, false);
		ImageItem second = this.loader.getSelectedImages().get(1);
		this.delete(activity, 1);
		assertFalse(this.loader.getSelectedImages().contains(second));
		assertEquals(3, this.grid(activity).getChildCount());
		assertNull(ShadowToast.getLatestToast());
		assertEquals(Integer.MAX_VALUE, this.loader.firstChangedIndex);
		// A second delete leaves 2 images, under three, so the latest toast must begin with "At
		// least 3 images".
		this.delete(activity, 2);
		assertEquals(2, this.loader.getSelectedImages().size());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("At least 3 images"));
	}

	@Test
	public void deleteFromPreviewMarksTheFirstChangedIndexUntilEmpty()
	{
		// From preview with three images, deleting index 2 is expected to give firstChangedIndex
		// 1, and deleting index 0 afterwards gives 0. A third delete empties the list, and the
		// empty view shows.
		VideoScreenArrangeImage activity = this.start(3, true);
		this.delete(activity, 2);
		assertEquals(1, this.loader.firstChangedIndex);
		this.delete(activity, 0);
		assertEquals(0, this.loader.firstChangedIndex);
		this.delete(activity, 0);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linearNoPhotos).getVisibility());
	}

	@Test
	public void doneOpensTheThemeScreenAfterTheInterstitial()
	{
		VideoScreenArrangeImage activity = this.start(3, false);
		// InterstitialAd.show calls the listener's onAdClosed at once, so by the time performClick
		// returns, arrangeMode is cleared and the theme screen's intent is recorded.
		activity.findViewById(R.id.imgDone).performClick();
		assertFalse(this.loader.arrangeMode);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoScreenShowSingle.class.getName(), next.getComponent().getClassName());
		// The same Done id sent through the options menu also leads to the theme screen. The
		// earlier intent was already consumed by getNextStartedActivity, so this one is fresh.
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.imgDone));
		next = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoScreenShowSingle.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void fromPreviewDoneAndBackReturnOk()
	{
		// From preview, Done finishes the screen with RESULT_OK and starts no other activity.
		VideoScreenArrangeImage activity = this.start(3, true);
		activity.findViewById(R.id.imgDone).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The list still holds the three earlier images, since start only appends. Back pressed
		// from preview also finishes with RESULT_OK.
		activity = this.start(0, true);
		activity.onBackPressed();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerAndMenu()
	{
		VideoScreenArrangeImage activity = this.start(3, false);
		// With ads allowed, the banner has a positive height, and the menu has a Done item but no
		// deleteall item.
		assertTrue(activity.findViewById(R.id.smartBannerAds).getLayoutParams().height > 0);
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Done", menu.findItem(R.id.imgDone).getTitle().toString());
		assertNull(menu.findItem(R.id.deleteall));
		// ads_removed is the flag that Global1.shouldShowAds reads. commit writes synchronously,
		// so the flag is in place before the next activity is built, and that activity's banner
		// height is 0.
		PreferenceManager.getDefaultSharedPreferences(this.loader).edit().putBoolean("ads_removed", true).commit();
		activity = this.start(0, false);
		assertEquals(0, activity.findViewById(R.id.smartBannerAds).getLayoutParams().height);
	}
}
