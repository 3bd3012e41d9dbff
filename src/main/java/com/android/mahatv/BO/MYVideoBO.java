/*
 * Holds one video's title, thumbnail URL and id, and lets it travel between Android components
 * inside a Parcel. The Parcel constructor and writeToParcel must handle the fields in the same
 * order.
 */
package com.android.mahatv.BO;

import android.os.Parcel;
import android.os.Parcelable;

public class MYVideoBO implements Parcelable {

	private String mVideoTitle;
	private String mVideoThumbNailURL;
	private String mVideoId;
	
	public String getmVideoId() {
		return mVideoId;
	}

	public void setmVideoId(String mVideoId) {
		this.mVideoId = mVideoId;
	}

	/**
	 * Reads title, thumbnail URL, then id, matching writeToParcel; reordering either side would
	 * silently swap values.
	 */
	public MYVideoBO(Parcel in) {
		mVideoTitle = in.readString();
		mVideoThumbNailURL = in.readString();
		mVideoId = in.readString();
	}
	
	public MYVideoBO() {
		super();
	}
	

	public String getmVideoTitle() {
		return mVideoTitle;
	}



	public void setmVideoTitle(String mVideoTitle) {
		this.mVideoTitle = mVideoTitle;
	}



	public String getmVideoThumbNailURL() {
		return mVideoThumbNailURL;
	}



	public void setmVideoThumbNailURL(String mVideoPath) {
		this.mVideoThumbNailURL = mVideoPath;
	}



	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mVideoTitle);
		dest.writeString(mVideoThumbNailURL);
		dest.writeString(mVideoId);
	}
	
	/**
	 * Android finds this static field by name to rebuild instances, and arrays of them, from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<MYVideoBO> CREATOR = new Parcelable.Creator<MYVideoBO>() {

		@Override
		public MYVideoBO createFromParcel(Parcel source) {
			return new MYVideoBO(source);
		}

		@Override
		public MYVideoBO[] newArray(int size) {
			return new MYVideoBO[size];
		}
	};

}
