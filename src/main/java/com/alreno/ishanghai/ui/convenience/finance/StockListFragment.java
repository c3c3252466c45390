/*
 * Full-screen list of stocks, industry groups or hot stocks, picked by the string arguments that
 * the finance click listeners pass to showFragment. onCreateView reads title, sort order, list
 * type and view name, sets the column headers, and chooses the adapter. It also pulls the matching
 * array from FinanceManager into items, which StockListItemClickListener later indexes by row.
 * Tapping a group row asks FinanceDataPresenter to load its stocks, and onStockGroupLoaded then
 * shows them in a popup under that row. Any open popup is closed before a new one opens and when
 * the fragment pauses.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.finance.widget.StockListPopupWindow;
import com.alreno.ishanghai.map.callback.StockGroupCallback;
import com.alreno.ishanghai.presenter.FinanceDataPresenter;
import com.alreno.ishanghai.ui.convenience.finance.data.AbstractData;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;
import com.alreno.ishanghai.ui.convenience.finance.data.StockInGroupData;
import com.alreno.ishanghai.ui.fragments.TitleBarFragment;
import org.common.logging.LogUtils;

public class StockListFragment extends TitleBarFragment implements StockGroupCallback {

    private String title;

    /**
     * True for argument "1"; it selects the drop arrays and the ascending arrow, while false
     * selects the rise arrays.
     */
    private boolean ascending;

    private String viewName;

    private ImageView sortArrow;

    private ListView stockListView;

    private TextView[] subtitles = new TextView[3];

    private LayoutInflater inflater;

    /**
     * Expected to be "group", "stock" or "tun"; it stays "stock" when arguments are missing, and
     * StockListItemClickListener reads it to decide what a tap does.
     */
    String listType = "stock";

    /**
     * Stays null when listType matches none of the three types, and the list then gets no adapter.
     */
    private ItemListAdapter adapter;

    /**
     * Only one popup is kept; closeStockWindow dismisses it before it is replaced.
     */
    private StockListPopupWindow stockPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.setOnTouchListener(new ConsumeTouchListener(this));
        this.inflater = LayoutInflater.from(getActivity());
        // arguments: title, "1" for ascending order, list type, view name
        String[] args = getStringArgs();
        // With null or fewer than four arguments the defaults stay: null title, descending,
        // "stock" list, null view name.
        if (args != null && args.length >= 4) {
            title = args[0];
            ascending = "1".equals(args[1]);
            listType = args[2];
            viewName = args[3];
        }
        if (backText != null) {
            backText.setText(getString(R.string.return_text));
        }
        if (titleText != null) {
            titleText.setText(title);
        }
        subtitles[0] = (TextView) view.findViewById(R.id.stock_list_subtitle0);
        subtitles[1] = (TextView) view.findViewById(R.id.stock_list_subtitle1);
        subtitles[2] = (TextView) view.findViewById(R.id.stock_list_subtitle2);
        sortArrow = (ImageView) view.findViewById(R.id.img_sort_arrow);
        if (ascending) {
            sortArrow.setImageDrawable(BitmapManager.getInstance().getDrawable("stock_ascending_arrow"));
        } else {
            sortArrow.setImageDrawable(BitmapManager.getInstance().getDrawable("stock_descending_arrow"));
        }
        stockListView = (ListView) view.findViewById(R.id.stock_list_view);
        if ("group".equals(listType)) {
            subtitles[0].setText(getString(R.string.stock_group_name));
            subtitles[1].setText(getString(R.string.stock_group_member_count));
            subtitles[2].setText(getString(R.string.stock_group_ttm));
            adapter = new StockGroupAdapter(this, getActivity());
            // For groups and stocks the sort flag picks the data set: ascending reads the drop
            // array, otherwise the rise array.
            if (ascending) {
                items = FinanceManager.getInstance().getGroupDataDrop();
            } else {
                items = FinanceManager.getInstance().getGroupDataRise();
            }
        } else if ("stock".equals(listType)) {
            subtitles[0].setText(getString(R.string.stock_name_or_code));
            subtitles[1].setText(getString(R.string.stock_price));
            subtitles[2].setText(getString(R.string.stock_ttm));
            adapter = new StockAdapter(this, getActivity());
            if (ascending) {
                items = FinanceManager.getInstance().getStockDataDrop();
            } else {
                items = FinanceManager.getInstance().getStockDataRise();
            }
        } else if ("tun".equals(listType)) {
            subtitles[0].setText(getString(R.string.stock_name_or_code));
            subtitles[1].setText(getString(R.string.stock_price_and_ttm));
            subtitles[2].setText(getString(R.string.stock_tun));
            adapter = new StockListAdapter(this, getActivity());
            // The hot list always reads the same array and ignores the sort flag.
            items = FinanceManager.getInstance().getStockDataHot();
        }
        if (adapter != null) {
            adapter.setItems(items, false);
            stockListView.setAdapter(adapter);
        }
        stockListView.setOnItemClickListener(new StockListItemClickListener(this));
        return view;
    }

    /**
     * Returns the text before the first underscore, e.g. "ABC_X" gives "ABC". An underscore at
     * index 0, or none at all, returns the text unchanged, so "_X" stays "_X".
     */
    String stripUnderscoreSuffix(String text) {
        int index = text.indexOf('_');
        if (index > 0) {
            return text.substring(0, index);
        } else {
            return text;
        }
    }

    /**
     * The same array given to the adapter; StockListItemClickListener indexes it by the tapped row
     * position, so the two must stay in step.
     */
    AbstractData[] items;

    // Maps an adapter position to the currently visible row view, or null if it is off screen.
    private View findChildViewAt(int i) {
        // The ListView only has children for visible rows, so the position is shifted by the first
        // visible one, less header views; e.g. first visible 10 with one header maps position 12
        // to child 3.
        int count = i - (stockListView.getFirstVisiblePosition() - stockListView.getHeaderViewsCount());
        if (count >= 0 && count < stockListView.getChildCount()) {
            return stockListView.getChildAt(count);
        }
        return null;
    }

    @Override
    public void onStockGroupLoaded(StockInGroupData[] data, int position) {
        // Results that arrive while the fragment isn't resumed are dropped, so no popup opens over
        // a paused screen.
        if (!resumed) {
            return;
        }
        closeStockWindow();
        stockPopup = new StockListPopupWindow(getActivity());
        stockPopup.setStocks(data, new StockGroupItemClickListener(this, data));

        // The position is the row index passed along by StockListItemClickListener when the load
        // was requested.
        View view = findChildViewAt(position);
        // If that row has scrolled off screen, the popup is built but never shown.
        if (view != null) {
            stockPopup.setWidth(view.getWidth());
            // The popup matches the row's width and takes half the list's height.
            stockPopup.setHeight(stockListView.getHeight() / 2);
            stockPopup.showAsDropDown(view);
            // The arrow direction is set after showAsDropDown so it matches where the popup ended
            // up relative to the row.
            stockPopup.setArrowDirection(stockPopup.isAboveAnchor());
        }
    }

    final void closeStockWindow() {
        // Dismiss errors are logged, not thrown, so onPause and a new group load still go on.
        try {
            if (stockPopup != null && stockPopup.isShowing()) {
                stockPopup.dismiss();
            }
        } catch (Exception e2) {
            LogUtils.logError(e2, "StockListFragment error in close_stock_window");
        }
    }

    /**
     * The presenter built here is what StockListItemClickListener casts to FinanceDataPresenter to
     * request group stocks.
     */
    protected FinanceDataPresenter createGroupSelectListener() {
        return new FinanceDataPresenter();
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return createGroupSelectListener();
    }

    @Override
    protected String getViewName() {
        return viewName;
    }

    @Override
    public void onPause() {
        // The popup is dismissed before pausing; onStockGroupLoaded also refuses to show one while
        // not resumed.
        closeStockWindow();
        super.onPause();
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        // Exceptions from restoring view state are caught and ignored, so the fragment goes on
        // with its freshly built views.
        try {
            super.onViewStateRestored(bundle);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
