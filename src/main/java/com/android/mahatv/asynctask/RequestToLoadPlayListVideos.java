/*
 * Fetches one page of a playlist's videos through the shared Volley queue, parses the JSON in
 * ParseVideosAsync off the main thread, and hands the list and the total item count to the
 * fragment. The fragment must implement PlayListVideoLoadCompleted. The start index given to the
 * constructor picks the page. On a network error the fragment gets an empty list and a total of 0.
 */
package com.android.mahatv.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import com.android.mahatv.BO.MYVideoBO;
import com.android.mahatv.util.VolleySingleTon;
import com.android.mahatv.util.YouTubeConstants;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestToLoadPlayListVideos {

	private Context mContext;
	private Fragment mFragment;
	private int startingItem;

	public RequestToLoadPlayListVideos(Context mContext, Fragment mFragment, int startingItem) {
		this.mContext = mContext;
		this.mFragment = mFragment;
		this.startingItem = startingItem;
	}

	public void makeJSonObjectCallToLoadPlaylist(String id) {
		RequestQueue queue = VolleySingleTon.getInstance(mContext)
				.getRequestQueue();

		// A null request body makes Volley send this as a GET.
		JsonObjectRequest mRequest = new JsonObjectRequest(
				YouTubeConstants.getPlayListUrl(id, startingItem), null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						// A new task is created per response because an AsyncTask can be executed
						// only once.
						ParseVideosAsync async = new ParseVideosAsync();
						async.execute(response);
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						((PlayListVideoLoadCompleted) mFragment).onVideosLoadingComplete(
								new ArrayList<MYVideoBO>(), 0);
					}

				});
		queue.add(mRequest);
	}

	public class ParseVideosAsync extends
			AsyncTask<JSONObject, String, ArrayList<MYVideoBO>> {

		private int totalItems;
		
		@Override
		protected ArrayList<MYVideoBO> doInBackground(JSONObject... params) {
			ArrayList<MYVideoBO> playlistList = new ArrayList<MYVideoBO>();

			try {

				JSONObject objectData = params[0].getJSONObject("data");
				// Set in the background and read in onPostExecute; if parsing fails before this
				// line, the total stays 0.
				totalItems = objectData.getInt("totalItems");
				JSONArray objectItems = objectData.getJSONArray("items");

				for (int i = 0; i < objectItems.length(); i++) {
					// An item with no video object still adds an empty MYVideoBO with null fields,
					// so the list length matches the items count.
					JSONObject videoObject = objectItems.getJSONObject(i)
							.optJSONObject("video");
					MYVideoBO pBo = new MYVideoBO();
					if (videoObject != null) {
						pBo.setmVideoId(videoObject.getString("id"));
						pBo.setmVideoTitle(videoObject.getString("title"));
						// The thumbnail is optional; without it the URL stays null.
						if (videoObject.has("thumbnail")) {
							pBo.setmVideoThumbNailURL(videoObject.getJSONObject(
									"thumbnail").getString("hqDefault"));
						}
					}
					playlistList.add(pBo);
				}
				return playlistList;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return playlistList;
		}

		@Override
		protected void onPostExecute(ArrayList<MYVideoBO> result) {
			super.onPostExecute(result);
			PlayListVideoLoadCompleted loadComplete = (PlayListVideoLoadCompleted) mFragment;
			loadComplete.onVideosLoadingComplete(result, totalItems);
		}
	}

	public interface PlayListVideoLoadCompleted {
		public void onVideosLoadingComplete(ArrayList<MYVideoBO> videos, int totalItems);
	}
}
