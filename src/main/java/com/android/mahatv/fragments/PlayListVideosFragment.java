/*
 * loadVideos asks for the page after the videos already held, onVideosLoadingComplete appends it
 * and records the playlist's total, and onScroll asks again when the last row is visible. mLoading
 * stops a second request while one is pending, and the total stops requests once every video is
 * held.
 */
package com.android.mahatv.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.android.mahatv.BO.MYVideoBO;
import com.android.mahatv.adapters.PlayListVideosListAdapter;
import com.android.mahatv.asynctask.RequestToLoadPlayListVideos;
import com.android.mahatv.asynctask.RequestToLoadPlayListVideos.PlayListVideoLoadCompleted;
import com.mahatv.news.R;

import java.util.ArrayList;

/**
 * The videos of the playlist in the "id" argument, a page at a time as the list reaches its end.
 */
public class PlayListVideosFragment extends ListFragment implements PlayListVideoLoadCompleted,
		AbsListView.OnScrollListener {

	private ArrayList<MYVideoBO> mVideos = new ArrayList<MYVideoBO>();
	private int mTotalItems;
	private boolean mLoading;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setListAdapter(new PlayListVideosListAdapter(mVideos, getActivity(), R.layout.row_video));
		getListView().setOnScrollListener(this);
		// Skips the first load when this instance already holds videos, so rebuilding the view
		// does not fetch page one twice.
		if (mVideos.isEmpty()) {
			loadVideos();
		}
	}

	private void loadVideos() {
		mLoading = true;
		// Start indices are 1-based: with 10 videos held the next request starts at 11.
		new RequestToLoadPlayListVideos(getActivity(), this, mVideos.size() + 1)
				.makeJSonObjectCallToLoadPlaylist(getArguments().getString("id"));
	}

	@Override
	public void onVideosLoadingComplete(ArrayList<MYVideoBO> videos, int totalItems) {
		mVideos.addAll(videos);
		// The whole playlist's size, not the page's; before the first reply it is 0, which also
		// keeps onScroll from requesting.
		mTotalItems = totalItems;
		mLoading = false;
		((BaseAdapter) getListAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Example: 10 rows, first visible 6 and 4 visible gives 10 >= 10, so with a total of 13
		// the page from 11 is requested.
		if (!mLoading && firstVisibleItem + visibleItemCount >= totalItemCount
				&& mVideos.size() < mTotalItems) {
			loadVideos();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
