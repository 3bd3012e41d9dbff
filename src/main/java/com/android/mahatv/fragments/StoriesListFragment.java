/*
 * Fetches the news feed through the shared Volley queue, hands the JSON to StoriesLoadAsync and
 * lists the stories it reports. Tapping a row opens StoryPagerActivity on all of them at that
 * position. A failed request counts as an empty result, so the list still gets an adapter instead
 * of its progress indicator staying up.
 */
package com.android.mahatv.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.android.mahatv.BO.Story;
import com.android.mahatv.StoryPagerActivity;
import com.android.mahatv.adapters.StoriesListAdapter;
import com.android.mahatv.asynctask.StoriesLoadAsync;
import com.android.mahatv.callback.StoriesParsingCompleteCallback;
import com.android.mahatv.util.VolleySingleTon;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.mahatv.news.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class StoriesListFragment extends ListFragment implements StoriesParsingCompleteCallback {

	private ArrayList<Story> mStories = new ArrayList<Story>();

	/**
	 * The server part comes from the news.server system property, with a fixed site as fallback,
	 * so setting the property redirects the feed.
	 */
	public static String getmFeedUrl() {
		return System.getProperty("news.server", "http://mahaanews.com") + "/api/get_recent_posts/";
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A null request body makes Volley send this as a GET.
		JsonObjectRequest mRequest = new JsonObjectRequest(getmFeedUrl(), null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						new StoriesLoadAsync(StoriesListFragment.this).execute(response);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						onStoriesLoadingComplete(new ArrayList<Story>());
					}
				});
		VolleySingleTon.getInstance(getActivity()).getRequestQueue().add(mRequest);
	}

	@Override
	public void onStoriesLoadingComplete(ArrayList<Story> stories) {
		// Kept so a tap sends these same objects, in the shown order, to the pager; the row
		// position then serves as the index into it.
		mStories = stories;
		setListAdapter(new StoriesListAdapter(stories, R.layout.row_story, getActivity(),
				VolleySingleTon.getInstance(getActivity()).getImageLoader()));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(getActivity(), StoryPagerActivity.class);
		intent.putParcelableArrayListExtra("stories", mStories);
		intent.putExtra("position", position);
		startActivity(intent);
	}
}
