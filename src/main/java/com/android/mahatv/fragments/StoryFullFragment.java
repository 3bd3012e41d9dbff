/*
 * Shows one story from the "story" Parcelable argument. The image is loaded through the shared
 * ImageLoader; title, time stamp and content are shown as plain text.
 */
package com.android.mahatv.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mahatv.BO.Story;
import com.android.mahatv.util.VolleySingleTon;
import com.android.volley.toolbox.NetworkImageView;
import com.mahatv.news.R;

public class StoryFullFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_story_full, container, false);
		// The fragment must be created with a "story" argument; without it the calls below hit
		// null.
		Story story = getArguments().getParcelable("story");

		((NetworkImageView) view.findViewById(R.id.imageStory)).setImageUrl(story.getmImageLink(),
				VolleySingleTon.getInstance(getActivity()).getImageLoader());
		((TextView) view.findViewById(R.id.tvTitle)).setText(story.getmTitle());
		((TextView) view.findViewById(R.id.tvTime)).setText(story.getmTimeStamp());
		((TextView) view.findViewById(R.id.tvContent)).setText(story.getmContent());
		return view;
	}
}
