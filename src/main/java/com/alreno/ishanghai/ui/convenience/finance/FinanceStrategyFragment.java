/*
 * Shows the strategy list screen. onCreateView inflates the title-bar layout, fills the back and
 * title labels, loads the StockStrategyData array from FinanceManager, and binds it to a ListView
 * through StrategyBlockAdapter. The array is kept in a field that StrategyItemClickListener
 * indexes by clicked position to build the URL to open. createPresenter delegates to newPresenter,
 * which builds a ScreenPresenter.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.EmptyDataCallback;
import com.alreno.ishanghai.presenter.ScreenPresenter;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;
import com.alreno.ishanghai.ui.convenience.finance.data.StockStrategyData;
import com.alreno.ishanghai.ui.fragments.TitleBarFragment;

public class FinanceStrategyFragment extends TitleBarFragment implements
		EmptyDataCallback {
	private ListView strategyListView;
	private StrategyBlockAdapter strategyAdapter;
	private LayoutInflater inflater;
	/**
	 * Package-private so StrategyItemClickListener can read it. It may be null when FinanceManager
	 * has no data, and the listener checks for that.
	 */
	StockStrategyData[] strategies;

	@Override
	protected TypedViewPresenter createPresenter() {
		return newPresenter();
	}

	@Override
	protected String getViewName() {
		return "FinanceNewsView";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The superclass inflates getLayoutId's layout and sets up backText and titleText before
		// this method uses them.
		ViewGroup root = (ViewGroup) super.onCreateView(inflater, container,
				savedInstanceState);
		root.setOnTouchListener(new NoopTouchListener(this));
		this.inflater = LayoutInflater.from(getActivity());
		// The title-bar views are set only when present, so a layout without them does not cause a
		// NullPointerException.
		if (backText != null) {
			backText.setText(getString(R.string.return_text));
		}
		if (titleText != null) {
			titleText.setText(getString(R.string.strategy_header));
		}
		strategyListView = (ListView) root
				.findViewById(R.id.strategy_list_view);
		strategyAdapter = new StrategyBlockAdapter(getActivity());
		// Read once when the view is created. Later changes in FinanceManager are not reflected
		// until the view is rebuilt.
		strategies = FinanceManager.getInstance().getStrategyData();
		strategyAdapter.setItems(strategies, false);
		strategyListView.setAdapter(strategyAdapter);
		// The listener reads the strategies field instead of a copy, so the field and the adapter
		// items must stay the same array for positions to line up.
		strategyListView.setOnItemClickListener(new StrategyItemClickListener(
				this));
		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Factory called by createPresenter. A subclass can override it to supply a different
	 * presenter.
	 */
	protected ScreenPresenter newPresenter() {
		return new ScreenPresenter();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_finance_strategy;
	}
}
