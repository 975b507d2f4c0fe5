/*
 * Checks the theme list under Robolectric against theme folders created under
 * VideoLibUtils.themesDir: a and b get a thumb.png, and c does not. tempDir holds one file,
 * part.mp4. The tests expect the store tile first, c left out, and the first theme selected and
 * checked. Tapping another theme should apply it and empty tempDir, while tapping the store should
 * open a view intent and keep the current selection.
 */
package com.video.effects.initimageloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;
import com.videolib.libffmpeg.VideoLibUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoScreenShowSingleTest
{
	VideoScreenShowSingle activity;
	RecyclerView list;

	@Before
	public void start() throws Exception
	{
		for(String theme : new String[] {"a", "b", "c"})
		{
			new File(VideoLibUtils.themesDir, theme).mkdirs();
			// c gets no thumb.png, so the list is expected to leave c out and hold 3 items: the
			// store, a and b.
			if(!theme.equals("c"))
				new File(VideoLibUtils.themesDir, theme + "/thumb.png").createNewFile();
		}
		// part.mp4 in tempDir shows whether a tap cleared the temporary output.
		VideoLibUtils.tempDir.mkdirs();
		new File(VideoLibUtils.tempDir, "part.mp4").createNewFile();
		this.activity = Robolectric.buildActivity(VideoScreenShowSingle.class, new Intent()).setup().get();
		ShadowLooper.idleMainLooper();
		this.list = (RecyclerView)this.activity.findViewById(R.id.recyclerTheme);
	}

	boolean checked(int position)
	{
		return ((CheckBox)this.list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.chkSelectImage)).isChecked();
	}

	void tap(int position)
	{
		// myView2 is each tile's tap target, and chkSelectImage is the check box that checked
		// reads.
		this.list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.myView2).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void listsTheStoreAndThemesWithThumbnails()
	{
		assertEquals(3, this.activity.adapter.getItemCount());
		assertEquals("store", this.activity.adapter.getPath(0));
		assertFalse(this.activity.adapter.getPath(1).endsWith("/c/") || this.activity.adapter.getPath(2).endsWith("/c/"));
		assertEquals(this.activity.adapter.getPath(1), this.activity.getSelectedTheme());
		assertTrue(this.checked(1));
		assertFalse(this.checked(2));
	}

	@Test
	public void tappingAnotherThemeAppliesIt()
	{
		// Tapping the theme at position 1, which is already selected, leaves tempDir alone; only
		// switching to position 2 empties it.
		this.tap(1);
		assertTrue(new File(VideoLibUtils.tempDir, "part.mp4").exists());
		this.tap(2);
		assertEquals(this.activity.adapter.getPath(2), this.activity.getSelectedTheme());
		assertTrue(this.checked(2));
		assertFalse(this.checked(1));
		assertEquals(0, VideoLibUtils.tempDir.list().length);
	}

	@Test
	public void tappingTheStoreOpensItAndKeepsTheSelection()
	{
		this.tap(0);
		assertEquals(Intent.ACTION_VIEW, shadowOf(this.activity).getNextStartedActivity().getAction());
		assertEquals(this.activity.adapter.getPath(1), this.activity.getSelectedTheme());
		assertTrue(this.checked(1));
		assertFalse(this.checked(0));
	}
}
