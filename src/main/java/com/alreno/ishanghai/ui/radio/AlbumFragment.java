/*
 * Shows a vertical list of radio albums built from the RadioList page data, or from an empty
 * RadioList when no page data was passed. onCreateView wires the back button, builds the adapter
 * and attaches the item click listener. Each onResume re-attaches the shared RadioPlayerManager to
 * this activity and navigator.
 */
package com.alreno.ishanghai.ui.radio;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.radio.RadioList;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.SubCallback;
import com.alreno.ishanghai.presenter.RadioCoverPresenter;

public class AlbumFragment extends WrappedFragment implements SubCallback {
	/**
	 * Created again each time onCreateView runs, and null before the first view is made.
	 */
	AlbumRecyclerAdapter albumAdapter;

	@Override
	protected TypedViewPresenter createPresenter() {
		return createAlbumPresenter();
	}

	protected RadioCoverPresenter createAlbumPresenter() {
		return new RadioCoverPresenter();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_album, container, false);

		v.findViewById(R.id.fragment_back_btn).setOnClickListener(new AlbumPlayClickListener(this));

		RecyclerView albumListView = (RecyclerView) v
				.findViewById(R.id.list_album);
		
		// A null page data becomes an empty RadioList, so the adapter setup below needs no null
		// check of its own.
		RadioList radioList = (RadioList) getPageData();
		if (null == radioList) {
			radioList = new RadioList();
		}

		albumListView.setLayoutManager(new LinearLayoutManager(getActivity()));
		albumAdapter = new AlbumRecyclerAdapter(this, getActivity());

		albumAdapter.setItems(radioList.getData(), false);
		albumListView.setAdapter(albumAdapter);
		albumAdapter.setOnItemClickListener(new AlbumItemClickListener(this));

		return v;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Attaching on every resume lets the manager rebuild its popup when the activity has
		// changed and rebind the navigator when it has not.
		RadioPlayerManager.getInstance().attach(getActivity(), navigator);
	}
}
