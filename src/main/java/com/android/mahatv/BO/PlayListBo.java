package com.android.mahatv.BO;

public class PlayListBo {
	
	private String mPalyListTitle;
	private String mPlayListID;
	
	public String getmPalyListTitle() {
		return mPalyListTitle;
	}
	public void setmPalyListTitle(String mPalyListTitle) {
		this.mPalyListTitle = mPalyListTitle;
	}
	
	/**
	 * Returns the title alone, so any view that renders this object by toString shows only the
	 * title.
	 */
	@Override
	public String toString() {
		return 	mPalyListTitle;
	}
	public String getmPlayListID() {
		return mPlayListID;
	}
	public void setmPlayListID(String mPlayListID) {
		this.mPlayListID = mPlayListID;
	}
	
	

}
