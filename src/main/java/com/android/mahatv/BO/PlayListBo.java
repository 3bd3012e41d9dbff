/*
 * Holds a playlist's id and title.
 */
package com.android.mahatv.BO;

public class PlayListBo {
	
	private String mPlayListTitle;
	private String mPlayListID;
	
	public String getmPlayListTitle() {
		return mPlayListTitle;
	}
	public void setmPlayListTitle(String mPlayListTitle) {
		this.mPlayListTitle = mPlayListTitle;
	}
	
	/**
	 * Returns only the title, so any widget that shows items by toString displays the title, or
	 * null if none was set.
	 */
	@Override
	public String toString() {
		return mPlayListTitle;
	}
	public String getmPlayListID() {
		return mPlayListID;
	}
	public void setmPlayListID(String mPlayListID) {
		this.mPlayListID = mPlayListID;
	}
	
	

}
