/*
 * A holder for one news story's five text fields that can be flattened into an Android Parcel.
 * This lets a whole list travel in an Intent to the pager, or one story travel in fragment
 * arguments. CREATOR is what the platform calls to rebuild stories and arrays of them from a
 * Parcel.
 */
package com.android.mahatv.BO;

import android.os.Parcel;
import android.os.Parcelable;

public class Story implements Parcelable {

	private String mTitle;
	private String mContent;
	private String mImageLink;
	private String mSharedLink;
	private String mTimeStamp;

	public Story() {
		super();
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them: title, content, image link,
	 * shared link, time stamp. Adding or reordering a field means changing both methods, or every
	 * later field shifts into the wrong slot.
	 */
	public Story(Parcel in) {
		mTitle = in.readString();
		mContent = in.readString();
		mImageLink = in.readString();
		mSharedLink = in.readString();
		mTimeStamp = in.readString();
	}

	public String getmTitle() {
		return mTitle;
	}

	public void setmTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public String getmContent() {
		return mContent;
	}

	public void setmContent(String mContent) {
		this.mContent = mContent;
	}

	public String getmImageLink() {
		return mImageLink;
	}

	public void setmImageLink(String mImageLink) {
		this.mImageLink = mImageLink;
	}

	public void setmSharedLink(String mSharedLink) {
		this.mSharedLink = mSharedLink;
	}

	public String getmTimeStamp() {
		return mTimeStamp;
	}

	public void setmTimeStamp(String mTimeStamp) {
		this.mTimeStamp = mTimeStamp;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mTitle);
		dest.writeString(mContent);
		dest.writeString(mImageLink);
		dest.writeString(mSharedLink);
		dest.writeString(mTimeStamp);
	}

	public static final Parcelable.Creator<Story> CREATOR = new Parcelable.Creator<Story>() {

		@Override
		public Story createFromParcel(Parcel source) {
			return new Story(source);
		}

		@Override
		public Story[] newArray(int size) {
			return new Story[size];
		}
	};
}
