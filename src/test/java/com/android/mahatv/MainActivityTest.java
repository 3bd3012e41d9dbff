/*
 * Robolectric tests that drive the real activities over loopback HTTP against StandInServer. Each
 * wait must both let Volley's network threads run and step the paused main looper, where responses
 * are delivered. setUp starts the server once per JVM and builds a MainActivity whose onCreate
 * sends the feed request. Start reuses the helpers.
 */
package com.android.mahatv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.mahatv.util.VolleySingleTon;
import com.mahatv.news.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity mActivity;

	/**
	 * Up to 500 rounds of 10 ms real sleep plus 10 ms of looper time, about five seconds in all,
	 * before the final assert fails.
	 */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		assertTrue(condition.getAsBoolean());
	}

	static ListFragment shownList(MainActivity activity) {
		return (ListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	static String text(android.view.View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * True only when an adapter holds exactly count items, rows have been laid out, and every
	 * laid-out row's image view has a drawable.
	 */
	static boolean rowsLoaded(ListView list, int count, int imageId) {
		if (list.getAdapter() == null || list.getCount() != count || list.getChildCount() == 0) {
			return false;
		}
		for (int i = 0; i < list.getChildCount(); i++) {
			if (((ImageView) list.getChildAt(i).findViewById(imageId)).getDrawable() == null) {
				return false;
			}
		}
		return true;
	}

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		// Robolectric clears the main looper between tests, which can strand ImageLoader's batch.
		Field instance = VolleySingleTon.class.getDeclaredField("mInstance");
		instance.setAccessible(true);
		instance.set(null, null);
		mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void newsListShowsTheFeedWithThumbnails() throws Exception {
		ListView list = shownList(mActivity).getListView();
		waitUntil(() -> rowsLoaded(list, 3, R.id.imageStory));
		assertEquals("Monsoon reaches the coast", text(list.getChildAt(0), R.id.tvTitle));
		assertEquals("Farmers market returns", text(list.getChildAt(2), R.id.tvTitle));
	}

	@Test
	public void tappingAStoryOpensThePagerOnItAndSwipesToTheNext() throws Exception {
		ListView list = shownList(mActivity).getListView();
		waitUntil(() -> rowsLoaded(list, 3, R.id.imageStory));
		// The click makes StoriesListFragment start StoryPagerActivity with the three stories and
		// position 1. Robolectric only records that intent, so the pager activity is built from it
		// here.
		list.performItemClick(list.getChildAt(1), 1, 1);
		StoryPagerActivity pagerActivity = Robolectric.buildActivity(StoryPagerActivity.class,
				shadowOf(mActivity).getNextStartedActivity()).setup().get();
		ViewPager pager = pagerActivity.findViewById(R.id.pager);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("City opens new metro line", pageText(pager, 1, R.id.tvTitle));
		pager.setCurrentItem(2);
		shadowOf(getMainLooper()).idle();
		assertEquals("Farmers market returns", pageText(pager, 2, R.id.tvTitle));
		assertEquals("2026-12-15 07:45:00", pageText(pager, 2, R.id.tvTime));
	}

	private String pageText(ViewPager pager, int position, int id) {
		// finishUpdate commits the fragment transaction the adapter may have opened in
		// instantiateItem, so the page has a view before it is read.
		Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
		pager.getAdapter().finishUpdate(pager);
		return text(page.getView(), id);
	}

	@Test
	public void failedRequestsStillEndInAList() throws Exception {
		// getmFeedUrl is read in onActivityCreated, which setup() runs, so restoring the property
		// on the next line leaves this request on the missing path.
		String server = System.getProperty("news.server");
		System.setProperty("news.server", server + "/gone");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.setProperty("news.server", server);
		// Passing means the error listener still set an adapter, over an empty list.
		waitUntil(() -> shownList(activity).getListAdapter() != null);
		System.setProperty("youtube.server", server + "/gone");
		shadowOf(activity).clickMenuItem(R.id.menuVideos);
		shadowOf(getMainLooper()).idle();
		System.setProperty("youtube.server", server);
		waitUntil(() -> shownList(activity).getListAdapter() != null);
	}

	@Test
	public void videosListsPlaylistsThenPagesThroughAPlaylist() throws Exception {
		ArrayList<String> pages = new ArrayList<String>();
		// Records finished requests whose address has start-index, which only playlist page
		// requests carry.
		VolleySingleTon.getInstance(mActivity).getRequestQueue().addRequestFinishedListener(
				request -> {
					if (request.getUrl().contains("start-index")) {
						pages.add(request.getUrl());
					}
				});
		shadowOf(mActivity).clickMenuItem(R.id.menuVideos);
		shadowOf(getMainLooper()).idle();
		waitUntil(() -> shownList(mActivity).getListAdapter() != null);
		ListView playlists = shownList(mActivity).getListView();
		assertEquals(2, playlists.getCount());
		assertEquals("Talk Shows", playlists.getItemAtPosition(1).toString());
		playlists.performItemClick(null, 0, 0);
		shadowOf(getMainLooper()).idle();
		ListView videos = shownList(mActivity).getListView();
		waitUntil(() -> rowsLoaded(videos, 10, R.id.imageAlbumCover));
		assertEquals("Bulletin 1", text(videos.getChildAt(0), R.id.tvAlbumTitle));
		// Making row 10 visible makes onScroll request the page from 11; the count reaching 13
		// shows the second page was appended.
		videos.setSelection(9);
		waitUntil(() -> videos.getCount() == 13);
		assertTrue(pages.get(pages.size() - 1).contains("start-index=11&max-results=10"));
		videos.setSelection(12);
		waitUntil(() -> text(videos.getChildAt(videos.getChildCount() - 1), R.id.tvAlbumTitle).equals("Bulletin 13"));
		// With every video held, further scrolling must send no request; the real sleep and looper
		// step give a stray one time to finish and be recorded.
		int asked = pages.size();
		Thread.sleep(200);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(asked, pages.size());
		// Back pops the transaction PlayListFragment added, showing the two playlists again.
		mActivity.onBackPressed();
		shadowOf(getMainLooper()).idle();
		assertEquals(2, shownList(mActivity).getListView().getCount());
	}
}
