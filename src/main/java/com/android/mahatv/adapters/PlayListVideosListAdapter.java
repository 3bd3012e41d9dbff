/*
 * Binds a list of MYVideoBO to rows inflated from a layout id chosen by the caller, showing each
 * video's thumbnail and title. Images load through the ImageLoader from VolleySingleTon. Rows are
 * recycled by keeping a ViewHolder in each row's tag, so view lookups happen once per inflated
 * row.
 */
package com.android.mahatv.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.mahatv.BO.MYVideoBO;
import com.android.mahatv.util.VolleySingleTon;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.mahatv.news.R;

import java.util.ArrayList;

public class PlayListVideosListAdapter extends BaseAdapter {

	private ArrayList<MYVideoBO> mVideos;

	private int mViewItem;
	private Context mContext;
	private ImageLoader mImageLoader;

	public PlayListVideosListAdapter(ArrayList<MYVideoBO> videos, Context mContext,
			int id) {
		this.mVideos = videos;
		mViewItem = id;
		this.mContext = mContext;

		mImageLoader = VolleySingleTon.getInstance(mContext).getImageLoader();
	}

	@Override
	public int getCount() {
		return mVideos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the video, so callers must index the list on their own.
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
			// The cast requires the context to be an Activity; any other Context throws
			// ClassCastException when the first row is inflated.
			LayoutInflater inflater = ((Activity) mContext)
					.getLayoutInflater();
			// Passing the parent with false applies its layout params without attaching the row,
			// which the list does itself.
			row = inflater.inflate(mViewItem, parent, false);
			holder = new ViewHolder();
			holder.albumCoverImageView = row
					.findViewById(R.id.imageAlbumCover);

			holder.tvAlbumName = row
					.findViewById(R.id.tvAlbumTitle);

			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		// Set on every call, recycled or not, so a reused row never shows the previous video; the
		// URL is null for videos parsed without a thumbnail.
		holder.albumCoverImageView.setImageUrl(mVideos.get(position).getmVideoThumbNailURL(),
				mImageLoader);

		holder.tvAlbumName.setText(mVideos.get(position).getmVideoTitle());

		return row;

	}

	static class ViewHolder {

		NetworkImageView albumCoverImageView;
		TextView tvImagesCount, tvAlbumName;

	}

}
