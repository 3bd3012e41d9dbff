/*
 * Parses the posts array of a JSON object into Story objects in the background, then passes the
 * list to the fragment through StoriesParsingCompleteCallback. The caller executes it with the
 * response object as its only parameter.
 */
package com.android.mahatv.asynctask;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import com.android.mahatv.BO.Story;
import com.android.mahatv.callback.StoriesParsingCompleteCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoriesLoadAsync extends AsyncTask<JSONObject,  String, ArrayList<Story>>{
	
	
	
	private Fragment mFragment;
	
	
	
	
	public StoriesLoadAsync(Fragment mFragment) {
		super();
		this.mFragment =	mFragment;
	}



	@Override
	protected ArrayList<Story> doInBackground(JSONObject... params) {
		
		
		ArrayList<Story> storiesList = new ArrayList<Story>();

		try {
			
			JSONArray mJsonArray = params[0].getJSONArray("posts");
			
			for(int i = 0;i <	mJsonArray.length(); ++i)
			{
				Story story = new Story();
				JSONObject object = 	mJsonArray.getJSONObject(i);
				
				// All five keys are required; a post missing any of them stops parsing, and only
				// the stories gathered before it are returned.
				story.setmTitle(object.getString("title"));
				story.setmContent(object.getString("content"));
				story.setmImageLink(object.getString("thumbnail"));
				story.setmSharedLink(object.getString("link"));
				story.setmTimeStamp(object.getString("timestamp"));
				
				storiesList.add(story);
			}
				
				return storiesList;
			
			
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return storiesList;
	}
	
	
	@Override
	protected void onPostExecute(ArrayList<Story> result) {
		super.onPostExecute(result);
		
		//on post execute send the response 
		
		try {
			// A fragment without the callback only logs the ClassCastException, so the parsed
			// stories are dropped.
			StoriesParsingCompleteCallback callback	=	(	StoriesParsingCompleteCallback)mFragment;
			callback.onStoriesLoadingComplete(result);
		}
		
		catch (ClassCastException e) {
			e.printStackTrace();
		}
		
	}

}
