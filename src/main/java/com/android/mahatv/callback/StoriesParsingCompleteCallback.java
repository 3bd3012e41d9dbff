/*
 * Receives the stories once the news feed has been parsed into objects.
 */
package com.android.mahatv.callback;

import com.android.mahatv.BO.Story;

import java.util.ArrayList;

public interface StoriesParsingCompleteCallback {
	public void onStoriesLoadingComplete(ArrayList<Story> stories);
}
