/*
 * Lists video playlists and opens the tapped one in PlayListVideosFragment. Loading starts once
 * the activity is created, and the adapter is set only when RequestToLoadPlaylist reports back, so
 * until then ListFragment shows its progress indicator.
 */
package com.android.mahatv.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.mahatv.BO.PlayListBo;
import com.android.mahatv.asynctask.RequestToLoadPlaylist;
import com.android.mahatv.asynctask.RequestToLoadPlaylist.PlayListLoadComplete;

import java.util.ArrayList;

public class PlayListFragment extends ListFragment implements PlayListLoadComplete {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		new RequestToLoadPlaylist(getActivity(), this).makeVolleyJSonObjectCall();
	}

	@Override
	public void onPlayListLoadingComplete(ArrayList<PlayListBo> playLists) {
		setListAdapter(new ArrayAdapter<PlayListBo>(getActivity(),
				android.R.layout.simple_list_item_1, playLists));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Fragment fragment = new PlayListVideosFragment();
		Bundle args = new Bundle();
		// The playlist id travels as the "id" argument, which PlayListVideosFragment reads for
		// every page it requests; addToBackStack lets Back return to this list.
		args.putString("id", ((PlayListBo) l.getItemAtPosition(position)).getmPlayListID());
		fragment.setArguments(args);
		getFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
				.addToBackStack(null).commit();
	}
}
