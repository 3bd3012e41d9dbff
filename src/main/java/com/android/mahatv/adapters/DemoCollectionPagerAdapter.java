/*
 * Supplies a pager with one new StoryFullFragment per story in the given list, passing each story
 * in the fragment's arguments under the key "story".
 */
package com.android.mahatv.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.android.mahatv.BO.Story;
import com.android.mahatv.fragments.StoryFullFragment;

import java.util.ArrayList;

public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

	private ArrayList<Story> mStoryCollections = new ArrayList<Story>();

	public DemoCollectionPagerAdapter(FragmentManager fm,
			ArrayList<Story> collectionOfNews) {
		super(fm);
		// Stores the caller's list itself, so later changes to that list change the page count.
		mStoryCollections = collectionOfNews;
	}

	@Override
	public Fragment getItem(int position) {
		// create a new object
		Fragment fragment = new StoryFullFragment();
		Bundle args = new Bundle();
		args.putParcelable("story", mStoryCollections.get(position));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		// An empty list gives no pages.
		return mStoryCollections.size();
	}
}
