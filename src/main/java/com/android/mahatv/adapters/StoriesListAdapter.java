/*
 * Binds a list of Story objects to rows inflated from a layout id chosen by the caller, showing
 * each story's image from its image link and its title. The caller supplies the ImageLoader. Rows
 * are recycled by keeping a ViewHolder in the row tag.
 */
package com.android.mahatv.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.mahatv.BO.Story;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.mahatv.news.R;

import java.util.ArrayList;

public class StoriesListAdapter extends BaseAdapter {

	private ArrayList<Story> mStories;

	private int mViewItem;
	private Context mContext;
	private ImageLoader mLoader;

	public StoriesListAdapter(ArrayList<Story> stories, int id,
			Context mContext, ImageLoader mImageLoader) {
		this.mStories = stories;
		mViewItem = id;
		this.mContext = mContext;
		mLoader = mImageLoader;
	}

	@Override
	public int getCount() {
		return mStories.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the Story.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		if (row == null) {
			// The context must be an Activity, or this cast throws on the first inflate.
			LayoutInflater inflater = ((Activity) mContext)
					.getLayoutInflater();
			row = inflater.inflate(mViewItem, parent, false);
			holder = new ViewHolder();
			// Both ids must exist in the layout given by mViewItem, or the holder fields are null
			// and binding below fails.
			holder.mStoryNetworkImage = row
					.findViewById(R.id.imageStory);

			holder.mTvStoryTitle = row.findViewById(R.id.tvTitle);

			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		// Rebound on every call so recycled rows never keep an earlier story's image or title.
		holder.mStoryNetworkImage.setImageUrl(mStories.get(position).getmImageLink(),
				mLoader);

		holder.mTvStoryTitle.setText(mStories.get(position).getmTitle());

		return row;

	}

	static class ViewHolder {

		NetworkImageView mStoryNetworkImage;
		TextView mTvStoryTitle;

	}

}
