/*
 * Fetches the playlists of the channel named here through the shared Volley queue, parses them in
 * ParsePlayListsAsync, and delivers a list of PlayListBo to the fragment. The fragment must
 * implement PlayListLoadComplete. A network error delivers an empty list, the same shape a channel
 * with no playlists would give.
 */
package com.android.mahatv.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import com.android.mahatv.BO.PlayListBo;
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

public class RequestToLoadPlaylist {

	private Context mContext;
	private Fragment mFragment;

	public RequestToLoadPlaylist(Context mContext,Fragment	mFragment) {
		this.mContext = mContext;
		this.mFragment =	 mFragment;
	}

	public void makeVolleyJSonObjectCall() {
		RequestQueue queue = VolleySingleTon.getInstance(mContext)
				.getRequestQueue();

		JsonObjectRequest mRequest = new JsonObjectRequest(
				YouTubeConstants.getChannelUrl("mahaanews"), null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						// A fresh task per response, since an AsyncTask runs only once.
						ParsePlayListsAsync async = new ParsePlayListsAsync();
						async.execute(response);
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						((PlayListLoadComplete) mFragment).onPlayListLoadingComplete(
								new ArrayList<PlayListBo>());
					}

				});
		queue.add(mRequest);
	}

	public class ParsePlayListsAsync extends
			AsyncTask<JSONObject, String, ArrayList<PlayListBo>> {

		@Override
		protected ArrayList<PlayListBo> doInBackground(JSONObject... params) {
			ArrayList<PlayListBo> playlistList = new ArrayList<PlayListBo>();

			try {
				JSONObject objectData = params[0].getJSONObject("data");
				JSONArray objectItems = objectData.getJSONArray("items");

				for (int i = 0; i < objectItems.length(); i++) {
					PlayListBo pBo = new PlayListBo();
					JSONObject playObject = objectItems.getJSONObject(i);
					// Both id and title are required; an item missing either ends the loop, and
					// only the playlists parsed before it are returned.
					pBo.setmPlayListID(playObject.getString("id"));
					pBo.setmPlayListTitle(playObject.getString("title"));
					playlistList.add(pBo);
				}
				return playlistList;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return playlistList;
		}

		@Override
		protected void onPostExecute(ArrayList<PlayListBo> result) {
			super.onPostExecute(result);
			// The cast runs on the main thread after parsing; a fragment that does not implement
			// the interface throws ClassCastException here.
			PlayListLoadComplete loadComplete = (PlayListLoadComplete) mFragment;
			loadComplete.onPlayListLoadingComplete(result);
		}
	}

	public interface PlayListLoadComplete {
		public void onPlayListLoadingComplete(ArrayList<PlayListBo> playLists);
	}
}
