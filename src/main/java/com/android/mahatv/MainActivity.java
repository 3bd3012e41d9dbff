/*
 * Shows one full-screen fragment at a time in the window's content area, starting on the news list
 * and switching between news and video playlists from the options menu.
 */
package com.android.mahatv;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.android.mahatv.fragments.PlayListFragment;
import com.android.mahatv.fragments.StoriesListFragment;
import com.mahatv.news.R;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on a fresh start; after recreation the fragment manager restores the shown
		// fragment, and replacing it would throw it away and load again.
		if (savedInstanceState == null) {
			showFragment(new StoriesListFragment());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than menuVideos falls back to the news list.
		showFragment(item.getItemId() == R.id.menuVideos ? new PlayListFragment()
				: new StoriesListFragment());
		return true;
	}

	private void showFragment(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
				.commit();
	}
}
