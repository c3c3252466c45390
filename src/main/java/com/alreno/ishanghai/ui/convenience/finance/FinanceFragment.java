/*
 * Builds the finance page: onCreateView inflates the layout and binds the index texts, search box,
 * six summary blocks and three strategy rows, each with a listener object that holds this
 * fragment. Load requests go to the FinancePresenter from createChartModel through updateChartMode
 * and refreshChart. Results arrive through the StockCallback methods, each of which fills a fixed
 * block index or text field. The block and strategy arrays are state shared between onCreateView
 * and those callbacks, so the callbacks rely on onCreateView having filled them. onResume starts a
 * 15-minute timer, and onPause drops it and hides the search hints.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.rx.TimerHelper;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.StockCallback;
import com.alreno.ishanghai.presenter.FinancePresenter;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceIndexData;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;
import com.alreno.ishanghai.ui.convenience.finance.data.SearchResultItem;
import com.alreno.ishanghai.ui.convenience.finance.data.StockCustomData;
import com.alreno.ishanghai.ui.convenience.finance.data.StockData;
import com.alreno.ishanghai.ui.convenience.finance.data.StockGroupData;
import com.alreno.ishanghai.ui.convenience.finance.data.StockStrategyData;
import com.alreno.ishanghai.ui.convenience.finance.stocksearch.StockSearchAdapter;
import com.alreno.ishanghai.ui.fragments.SubPageFragment;
import com.alreno.ishanghai.view.SwipeScrollView;

import org.pmw.tinylog.Logger;

import rx.Subscription;

public class FinanceFragment extends SubPageFragment implements StockCallback {
    protected SwipeRefreshLayout refreshLayout;
    RelativeLayout topLayout;
    /**
     * Package-visible because SearchButtonListener reads the first hint's code from this adapter.
     */
    StockSearchAdapter searchAdapter;
    ListView searchHintList;
    private TextView titleText, backText, shIndexText, shIndexChangeText, szIndexText, szIndexChangeText;
    private EditText searchEdit;
    private ImageButton searchButton;
    private Button forecastButton;
    /**
     * Holds the timer from onResume; it is replaced on each resume and passed to
     * TimerHelper.unsubscribe on pause.
     */
    private Subscription refreshSubscription;
    /**
     * Size 3 matches the limit in onStrategyList.
     */
    private FinanceStrategyLayout[] strategyLayouts = new FinanceStrategyLayout[3];

    /**
     * Created with the fragment, so onCreateView can remove and re-add this same instance.
     */
    private TextWatcher searchWatcher = new SearchTextWatcher(this);

    private RelativeLayout indexInfoLayout;

    private LinearLayout blockLine1, blockLine2;
    private SwipeScrollView scroller;
    /**
     * Indexed by source: 0 is filled by onStockListLoaded, 1 by onCustomStockList, 2 and 3 by
     * onStockGroupList, and 4 and 5 by onStockList.
     */
    private FinanceBlockLayout[] blockLayouts = new FinanceBlockLayout[6];
    private ImageView backButton;

    final void hideSearchHints() {
        searchHintList.setVisibility(View.GONE);
    }

    void refreshChart(boolean finalRequest) {
        // Reloads only the indexes, and only while the presenter's view mode is 1; in any other
        // mode the call does nothing.
        if (((FinancePresenter) presenter).getViewMode() == 1) {
            ((FinancePresenter) presenter).loadIndexes(finalRequest);
        }
    }

    void openStock(String code) {
        // Null or empty codes are ignored; otherwise the navigator opens the evaluation URL that
        // FinanceManager builds from the code.
        if (code != null && code.length() > 0) {
            navigator.openWebPage(FinanceManager.getEvaluateUrl(code), null);
        }
    }

    /**
     * Issues seven presenter loads in a fixed order, all with the same finalRequest; the flag and
     * filtered loads each run once with true and once with false.
     */
    void updateChartMode(boolean finalRequest) {
        ((FinancePresenter) presenter).loadSummary(finalRequest);
        ((FinancePresenter) presenter).loadFinanceList(finalRequest);
        ((FinancePresenter) presenter).loadFinanceByFlag(true, finalRequest);
        ((FinancePresenter) presenter).loadFinanceByFlag(false, finalRequest);
        ((FinancePresenter) presenter).loadFinanceFiltered(true, finalRequest);
        ((FinancePresenter) presenter).loadFinanceFiltered(false, finalRequest);
        ((FinancePresenter) presenter).loadHistory(finalRequest);
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        // Delegates to createChartModel so a subclass can supply a different FinancePresenter.
        return createChartModel();
    }

    @Override
    public void onStart(int rate) {
        // Only rate 1 starts a full reload, with finalRequest true; any other rate is ignored.
        if (rate == 1) {
            updateChartMode(true);
        }
    }

    @Override
    protected int getPageType() {
        return 5;
    }

    @Override
    public void onStockList(boolean flag, StockData[] items) {
        try {
            // A true flag fills block 4 and a false flag fills block 5, each from the first item
            // only; a null or empty array changes nothing. A ratio of 1.5 picks the up icon, while
            // a ratio of exactly 0 picks the down icon even though setData colours 0 pink.
            if (flag && items != null && items.length > 0) {
                StockData data = items[0];
                if (data != null) {
                    blockLayouts[4].setStockData(data.getName(), data.getRatio());
                    blockLayouts[4].set_image(data.getRatio() > 0 ? "icon_stock_up.png" : "icon_stock_down.png");
                }
            } else if (!flag && items != null && items.length > 0) {
                StockData data = items[0];
                if (data != null) {
                    blockLayouts[5].setStockData(data.getName(), data.getRatio());
                    blockLayouts[5].set_image(data.getRatio() > 0 ? "icon_stock_up.png" : "icon_stock_down.png");
                }
            }
        } catch (Exception ex) {

        }

    }

    @Override
    public void onStockGroupList(boolean flag, StockGroupData[] items) {
        // Same as onStockList, but for groups in blocks 2 and 3, with exceptions handed to
        // Logger.error.
        try {
            if (flag && items != null && items.length > 0) {
                StockGroupData data = items[0];
                if (data != null) {
                    blockLayouts[2].setGroupData(data.getName(), data.getChange());
                    blockLayouts[2].set_image(data.getChange() > 0 ? "icon_stock_concept_up.png"
                            : "icon_stock_concept_down.png");
                }
            } else if (!flag && items != null && items.length > 0) {
                StockGroupData data = items[0];
                if (data != null) {
                    blockLayouts[3].setGroupData(data.getName(), data.getChange());
                    blockLayouts[3].set_image(data.getChange() > 0 ? "icon_stock_concept_up.png"
                            : "icon_stock_concept_down.png");
                }
            }
        } catch (Exception exx) {
            Logger.error(exx);
        }

    }

    @Override
    public void onFinanceIndexList(FinanceIndexData[] data) {
        try {
            // Each entry's code is compared with the two title string resources; entries matching
            // neither are skipped, and a null array or entry lands in the catch and is logged.
            for (int i = 0; i < data.length; i++) {
                if (data[i].getCode().equals(getActivity().getString(R.string.finance_index_title_sh))) {
                    // A val of 3021.456 shows as 3021.46 and a ratio of -0.8 as -0.80%; both texts
                    // take their colour from getChg, with 0 counted as pink.
                    shIndexText.setText(String.format("%.2f", data[i].getVal()));
                    shIndexChangeText.setText(String.format("%+.2f%%", data[i].getRatio()));
                    if (data[i].getChg() >= 0) {
                        shIndexText.setTextColor(getResources().getColor(R.color.default_pink));
                        shIndexChangeText.setTextColor(getResources().getColor(R.color.default_pink));
                    } else {
                        shIndexText.setTextColor(getResources().getColor(R.color.default_green));
                        shIndexChangeText.setTextColor(getResources().getColor(R.color.default_green));
                    }
                } else if (data[i].getCode().equals(getActivity().getString(R.string.finance_index_title_sz))) {
                    szIndexText.setText(String.format("%.2f", data[i].getVal()));
                    szIndexChangeText.setText(String.format("%+.2f%%", data[i].getRatio()));
                    if (data[i].getChg() >= 0) {
                        szIndexText.setTextColor(getResources().getColor(R.color.default_pink));
                        szIndexChangeText.setTextColor(getResources().getColor(R.color.default_pink));
                    } else {
                        szIndexText.setTextColor(getResources().getColor(R.color.default_green));
                        szIndexChangeText.setTextColor(getResources().getColor(R.color.default_green));
                    }
                }
            }
        } catch (Exception exx) {
            Logger.error(exx);
        }
    }

    @Override
    public void onSearchResults(SearchResultItem[] items) {
        try {
            // A null adapter or null items leave the hint list as it was.
            if (searchAdapter != null && items != null) {
                searchHintList.setVisibility(View.VISIBLE);
                int count = items.length;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchHintList.getLayoutParams();
                // Adds the edit box's bottom within its parent to the top layout's top, placing
                // the list just under the edit box.
                params.topMargin = searchEdit.getBottom() + topLayout.getTop();
                // Sizes the list to fit every result, so 4 items with a 48 px subtitle height give
                // 192 px.
                params.height =
                        count * getActivity().getResources().getDimensionPixelSize(
                                R.dimen.ui_preferred_subtitle_height);
                searchAdapter.setItems(items, true);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    @Override
    public void onCustomStockList(final StockCustomData[] data) {
        try {
            // A null or empty list restores the placeholder text with value 0 and the up icon, the
            // same state onCreateView sets; a ratio of exactly 0 here picks the up icon.
            if (data != null && data.length > 0) {
                StockCustomData temp = data[0];
                blockLayouts[1].setData(temp.getName(), temp.getRatio());
                blockLayouts[1].set_image(temp.getRatio() >= 0 ? "icon_stock_search_up.png" : "icon_stock_search_down.png");
            } else {
                blockLayouts[1].setData(getString(R.string.no_custom_stock), 0);
                blockLayouts[1].set_image("icon_stock_search_up.png");
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onStockListLoaded(final StockData[] data) {
        try {
            if (data != null && data.length > 0) {
                // Only the first entry feeds block 0, and a null first entry is skipped.
                StockData temp = data[0];
                if (temp != null) {
                    blockLayouts[0].setStockData(temp.getName(), temp.getRatio());
                    blockLayouts[0].set_image(temp.getRatio() > 0 ? "icon_stock_hot_up.png" : "icon_stock_hot_down.png");
                }
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onStrategyList(StockStrategyData[] data) {
        try {
            if (data != null && data.length > 0) {
                // Shows at most three entries: five entries fill all three rows, and two fill rows
                // 0 and 1 and leave row 2 as it was. Each filled row opens the URL built from its
                // entry's type and id.
                for (int i = 0; i < 3 && i < data.length; i++) {
                    String url = FinanceManager.getStrategyUrl(data[i].getType(), data[i].getId());
                    strategyLayouts[i].set_data(data[i]);
                    strategyLayouts[i].setVisibility(View.VISIBLE);
                    strategyLayouts[i].setOnClickListener(new UrlClickListener(this, url));
                }
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned root itself.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_finance, container, false);

        scroller = (SwipeScrollView) root.findViewById(R.id.main_scroller);

        titleText = (TextView) root.findViewById(R.id.fragment_title_txt);
        titleText.setText(getString(R.string.finace_data));
        // One listener instance serves both the back icon and the back text; either view may be
        // absent from the layout, hence the null checks.
        View.OnClickListener backListener = new BackClickListener(this);
        backButton = (ImageView) root.findViewById(R.id.fragment_back_btn);
        if (backButton != null) {
            backButton.setOnClickListener(backListener);
        }
        backText = (TextView) root.findViewById(R.id.fragment_back_txt);
        if (backText != null)
            backText.setOnClickListener(backListener);

        refreshLayout = ((SwipeRefreshLayout) root.findViewById(R.id.finance_ptr_frame));
        refreshLayout.setColorSchemeResources(R.color.default_red, R.color.default_orange, R.color.default_yellow);
        refreshLayout.setOnRefreshListener(new FinanceRefreshListener(this));
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.grayscale5));
        // SearchButtonListener and onSearchResults read this adapter, so it must be created
        // before those can run.
        this.searchAdapter = new StockSearchAdapter(getActivity());

        topLayout = (RelativeLayout) root.findViewById(R.id.stock_top_layout);
        BitmapManager.getInstance().load("bg_top_finance.jpg", new BackgroundBitmapSubscriber(this));

        // 设置滚动
        if (scroller != null) {
            scroller.setOnInterceptTouchEventListener(new FragmentTouchOutsideListener(this));
        }


        // The index texts are looked up inside indexInfoLayout, which is itself inside topLayout,
        // so both must exist in the inflated layout.
        indexInfoLayout = (RelativeLayout) topLayout.findViewById(R.id.stock_index_info_layout);
        shIndexText = (TextView) indexInfoLayout.findViewById(R.id.sh_index_txt);
        shIndexChangeText = (TextView) indexInfoLayout.findViewById(R.id.sh_index_change_txt);
        szIndexText = (TextView) indexInfoLayout.findViewById(R.id.sz_index_txt);
        szIndexChangeText = (TextView) indexInfoLayout.findViewById(R.id.sz_index_change_txt);
        searchButton = (ImageButton) topLayout.findViewById(R.id.stock_search_btn);
        searchButton.setOnClickListener(new SearchButtonListener(this));

        searchEdit = (EditText) topLayout.findViewById(R.id.stock_search_edit);
        // Removing before adding keeps this watcher from being registered twice on the same
        // EditText.
        searchEdit.removeTextChangedListener(searchWatcher);
        searchEdit.addTextChangedListener(searchWatcher);
        searchHintList = (ListView) root.findViewById(R.id.search_hint_list);
        // Shares the adapter whose position 0 the search button reads, so the button acts on the
        // first visible hint.
        searchHintList.setAdapter(searchAdapter);
        searchHintList.setOnItemClickListener(new FinanceItemClickListener(this));
        blockLine1 = (LinearLayout) root.findViewById(R.id.stock_block_line_1);
        blockLine2 = (LinearLayout) root.findViewById(R.id.stock_block_line_2);
        // Each lookup is scoped to its row: blocks 0 to 2 come from the first line and 3 to 5 from
        // the second.
        blockLayouts[0] = (FinanceBlockLayout) blockLine1.findViewById(R.id.stock_hot_layout);
        blockLayouts[0].set_title(getString(R.string.hottest_stock));
        blockLayouts[0].setOnClickListener(new TunListClickListener(this));
        blockLayouts[1] = (FinanceBlockLayout) blockLine1.findViewById(R.id.stock_custom_layout);
        blockLayouts[1].set_title(getString(R.string.custom_stock));
        // The custom block shows a placeholder until onCustomStockList delivers data.
        blockLayouts[1].setData(getString(R.string.no_custom_stock), 0);
        blockLayouts[1].set_image("icon_stock_search_up.png");
        blockLayouts[1].setOnClickListener(new FavoriteStockClickListener(this));

        blockLayouts[2] = (FinanceBlockLayout) blockLine1.findViewById(R.id.stock_group_rise_layout);
        blockLayouts[2].set_title(getString(R.string.stock_group_rise));
        blockLayouts[2].setOnClickListener(new RisingIndustryClickListener(this));

        blockLayouts[3] = (FinanceBlockLayout) blockLine2.findViewById(R.id.stock_group_drop_layout);
        blockLayouts[3].set_title(getString(R.string.stock_group_drop));
        blockLayouts[3].setOnClickListener(new GroupClickListener(this));

        blockLayouts[4] = (FinanceBlockLayout) blockLine2.findViewById(R.id.stock_rise_layout);
        blockLayouts[4].set_title(getString(R.string.stock_rise));
        blockLayouts[4].setOnClickListener(new RisingStockClickListener(this));

        blockLayouts[5] = (FinanceBlockLayout) blockLine2.findViewById(R.id.stock_drop_layout);
        blockLayouts[5].set_title(getString(R.string.stock_drop));
        blockLayouts[5].setOnClickListener(new FallingStockClickListener(this));

        forecastButton = (Button) topLayout.findViewById(R.id.stock_forecast);
        forecastButton.setOnClickListener(new StockPredictionClickListener(this));

        // These rows stay as inflated until onStrategyList gives them data, makes them visible and
        // attaches their click listeners.
        strategyLayouts[0] = (FinanceStrategyLayout) root.findViewById(R.id.strategy_info1);
        strategyLayouts[1] = (FinanceStrategyLayout) root.findViewById(R.id.strategy_info2);
        strategyLayouts[2] = (FinanceStrategyLayout) root.findViewById(R.id.strategy_info3);

        root.findViewById(R.id.layout_strategy_header).setOnClickListener(new StrategyClickListener(this));

        return root;
    }

    @Override
    public void onPause() {

        // Stops the periodic refresh and hides the hint list before the superclass pause runs.
        TimerHelper.unsubscribe(refreshSubscription);
        onSearchResults(null);
        hideSearchHints();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        TimerHelper.unsubscribe(refreshSubscription);
        // 15 * 60 * 1000 = 900000 ms, so the subscriber fires every 15 minutes while the fragment
        // is resumed; the previous subscription is unsubscribed first and then replaced.
        refreshSubscription = TimerHelper.interval(15 * 60 * 1000, new RefreshSubscriber(this));
    }

    protected FinancePresenter createChartModel() {
        return new FinancePresenter();
    }

    @Override
    public void onProgress(int rate) {
        if (rate == 1) {
            // Rate 1 asks refreshChart for a non-final index reload, which still depends on the
            // view mode being 1.
            refreshChart(false);
        }
    }

}
