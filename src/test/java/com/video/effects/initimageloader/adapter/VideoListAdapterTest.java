/*
 * Tests VideoListAdapter on two VideoItems backed by real empty files in the app's files
 * directory, each lasting 83000 ms and carrying the same epoch-millisecond date. Rows are built by
 * calling onCreateViewHolder and onBindViewHolder directly with a FrameLayout parent, with no
 * RecyclerView involved. The tests cover the row text, sharing through VideoScreenShare, menu
 * delete, and the three outcomes of queryVideoUri.
 */
package com.video.effects.initimageloader.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import com.dreamApps.birthdaymusicvideomaker.photoslideshow.R;
import com.video.effects.initimageloader.activity.VideoScreenShare;
import com.video.effects.initimageloader.model.VideoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoListAdapterTest
{
	Context context = RuntimeEnvironment.getApplication();
	ArrayList<VideoItem> items = new ArrayList<VideoItem>();
	/**
	 * The adapter is given the test's own list, and deleteRemovesTheFileAndRow checks that same
	 * list, so removal is expected to act on the caller's list.
	 */
	VideoListAdapter adapter = new VideoListAdapter(this.context, this.items);

	@Before
	public void addVideos() throws Exception
	{
		for(int i = 0; i < 2; ++i)
		{
			VideoItem item = new VideoItem();
			item.path = new File(this.context.getFilesDir(), "video" + i + ".mp4").getPath();
			new File(item.path).createNewFile();
			item.title = "Video " + i;
			// 83000 ms is 83 s, and 83 / 60 = 1 with 83 % 60 = 23, which gives the 1:23 that
			// rowShowsTheVideo expects.
			item.duration = 83000;
			item.date = 1700000000000L;
			this.items.add(item);
		}
	}

	VideoViewHolder bind(int position)
	{
		VideoViewHolder holder = (VideoViewHolder)this.adapter.onCreateViewHolder(new FrameLayout(this.context), 0);
		this.adapter.onBindViewHolder(holder, position);
		return holder;
	}

	@Test
	public void rowShowsTheVideo()
	{
		VideoViewHolder holder = this.bind(1);
		assertEquals("Video 1", holder.titleText.getText().toString());
		// The expected date uses the default-locale date format, so the assertion holds in any
		// locale the test runs under.
		assertEquals(DateFormat.getDateInstance().format(1700000000000L), holder.dateText.getText().toString());
		assertEquals("1:23", holder.durationText.getText().toString());
	}

	@Test
	public void tappingARowSharesItsVideo()
	{
		// The adapter's context is the application, so the started intent is recorded there.
		// Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is
		// why that flag is expected alongside CLEAR_TOP.
		this.bind(1).itemRoot.performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(VideoScreenShare.class.getName(), intent.getComponent().getClassName());
		assertEquals(this.items.get(1).path, intent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
		VideoScreenShare share = Robolectric.buildActivity(VideoScreenShare.class, intent).setup().get();
		Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("video/*", send.getType());
		assertEquals("content", ((Uri)send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
		assertTrue(share.isFinishing());
	}

	@Test
	public void deleteRemovesTheFileAndRow()
	{
		VideoItem first = this.items.get(0);
		VideoViewHolder holder = this.bind(0);
		// performIdentifierAction runs the toolbar's menu listener for the delete id; true means
		// the listener handled it.
		assertTrue(holder.menuToolbar.getMenu().performIdentifierAction(R.id.delete, 0));
		assertFalse(new File(first.path).exists());
		assertEquals(1, this.adapter.getItemCount());
		assertFalse(this.items.contains(first));
	}

	@Test
	public void queryVideoUriFindsInsertsOrGivesNull()
	{
		File file = new File(this.items.get(0).path);
		// The file is not yet in the media store, so queryVideoUri inserts it with _data set to
		// the absolute path and returns a content Uri. The test reads that insert back from the
		// shadow resolver.
		assertEquals("content", VideoListAdapter.queryVideoUri(this.context, file).getScheme());
		assertEquals(file.getAbsolutePath(), shadowOf(this.context.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("_data"));
		// A file that does not exist gives null and makes no insert.
		assertNull(VideoListAdapter.queryVideoUri(this.context, new File(this.context.getFilesDir(), "missing.mp4")));
		// the media store's row for an indexed file, _id 7
		final boolean[] closed = {false};
		// This cursor answers every column lookup with index 0 and every getInt with 7, so the
		// expected Uri is the external video content Uri with 7 appended. The closed flag confirms
		// the cursor is closed afterwards.
		shadowOf(this.context.getContentResolver()).setCursor(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new BaseCursor()
		{
			@Override
			public boolean moveToFirst()
			{
				return true;
			}

			@Override
			public int getColumnIndex(String column)
			{
				return 0;
			}

			@Override
			public int getInt(int column)
			{
				return 7;
			}

			@Override
			public void close()
			{
				closed[0] = true;
			}
		});
		assertEquals("content://media/external/video/media/7", VideoListAdapter.queryVideoUri(this.context, file).toString());
		assertTrue(closed[0]);
	}
}
