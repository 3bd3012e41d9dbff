/*
 * Shows the stories from the "stories" extra as swipeable pages, opening on the index in the
 * "position" extra, or 0 when it is absent.
 */
package com.android.mahatv;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.android.mahatv.BO.Story;
import com.android.mahatv.adapters.DemoCollectionPagerAdapter;
import com.mahatv.news.R;

import java.util.ArrayList;

public class StoryPagerActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewPager pager = new ViewPager(this);
		// The id must be set before the adapter, since fragment pages are placed into their
		// container by its id.
		pager.setId(R.id.pager);
		setContentView(pager);
		ArrayList<Story> stories = getIntent().getParcelableArrayListExtra("stories");
		pager.setAdapter(new DemoCollectionPagerAdapter(getSupportFragmentManager(), stories));
		pager.setCurrentItem(getIntent().getIntExtra("position", 0));
	}
}
