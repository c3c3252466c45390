/*
 * Hosts a horizontal movie list and a loading panel, routing list clicks, list touches and
 * refresh-button taps through small helper listeners to one shared MovieItemListener. Child views
 * are looked up in onFinishInflate, so setLoading works only after inflation, and setItemListener
 * must be called before any of those events arrive.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.view.FixedRatioRelativeLayout;
import com.alreno.icommon.view.HorizontalListView;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.shanghai.adapter.MovieItemAdapter;

public class MovieLayout extends FixedRatioRelativeLayout {
	private MovieItemAdapter adapter;
	private HorizontalListView listView;
	private RelativeLayout loadingView;
	private ProgressBar loadingProgressBar;
	private TextView refreshButton;
	/**
	 * Package-private so the helper listeners read it when each event fires, which is why a later
	 * setItemListener still takes effect.
	 */
	MovieItemListener itemListener;

	public MovieLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		listView = (HorizontalListView) findViewById(R.id.list_view_movie);
		adapter = new MovieItemAdapter(getContext());
		listView.setOnItemClickListener(new MovieItemClickListener(this));
		listView.setAdapter(adapter);
		listView.setOnTouchListener(new MovieTouchListener(this));
		
		loadingView = (RelativeLayout) findViewById(R.id.view_movie_loading);
		loadingProgressBar = (ProgressBar) loadingView.findViewById(R.id.view_movie_loading_icon);
		refreshButton = (TextView) loadingView.findViewById(R.id.view_movie_refresh_btn);
		refreshButton.setOnClickListener(new RefreshClickListener(this));
	}

	public final void setItemListener(MovieItemListener listener) {
		itemListener = listener;
	}

	public void setLoading(boolean loading) {
		// Acts only while the adapter holds no items: loading true shows the spinner, false shows
		// the refresh button, and once items exist the call changes nothing.
		if (adapter.getItems() == null) {
			loadingView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			if (loading) {
				loadingProgressBar.setVisibility(View.VISIBLE);
				refreshButton.setVisibility(View.GONE);
			} else {
				loadingProgressBar.setVisibility(View.GONE);
				refreshButton.setVisibility(View.VISIBLE);
			}
		}
	}
}
