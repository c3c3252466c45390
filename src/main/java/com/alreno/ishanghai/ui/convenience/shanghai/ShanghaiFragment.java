/*
 * Builds the Shanghai convenience page, which holds a wifiStateLayout bar, three shortcut tiles, a
 * four-column grid of eight category tiles, a traffic-video image, a swipe-to-refresh container
 * and seven detail cards. onCreateView creates every view and fills the field arrays that the
 * other callbacks read. It therefore has to run before onStart, onStop or incoming data use them.
 * Data arrives through onShanghaiData with a type index that selects the matching detail card,
 * which is then filled and made visible. The presenter is a RankLoader, and onStart and onStop
 * pass its states to the bar.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.webservice.WeatherInfo;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.ShanghaiDataCallback;
import com.alreno.ishanghai.presenter.RankLoader;
import com.alreno.ishanghai.ui.convenience.shanghai.detail.BaseDetailLinearLayout;
import com.alreno.ishanghai.ui.convenience.shanghai.detail.BaseDetailRelativeLayout;
import com.alreno.ishanghai.ui.convenience.shanghai.detail.DetailActionListener;
import com.alreno.ishanghai.ui.convenience.shanghai.search.NetworkImageSubscriber;
import com.alreno.ishanghai.ui.fragments.SubPageFragment;
import com.alreno.ishanghai.ui.fragments.callbacks.WebPageCallback;
import com.alreno.ishanghai.view.AutoCollapsingLayout;

public class ShanghaiFragment extends SubPageFragment
        implements ShanghaiDataCallback
{
    private AutoCollapsingLayout wifiStateLayout;
    private RelativeLayout rootLayout;
    protected SwipeRefreshLayout refreshLayout;

    private RecyclerView infoRecycler;

    private NestedScrollView scrollView;

    private ImageView trafficVideoImage;

    /**
     * shortcutCount must stay above the arrays below because field initializers run top to bottom
     * and the arrays take their size from it. The three indices give each shortcut its slot, 0 to
     * 2.
     */
    private int shortcutCount = 3;
    private int weatherIndex = 0;
    private int feedbackIndex = 1;
    private int financeIndex = 2;

    private RelativeLayout []shortcutLayouts = new RelativeLayout[shortcutCount];
    private ImageView []shortcutIcons = new ImageView[shortcutCount];
    private TextView []shortcutTexts = new TextView[shortcutCount];

    /**
     * Each icon is loaded once per fragment instance, at construction, before any view exists.
     */
    private BitmapDrawable carPlateIcon = BitmapManager.getInstance().loadDrawable("icon_ish_car_plate_blue.png");
    private BitmapDrawable fuelIcon = BitmapManager.getInstance().loadDrawable("icon_ish_fuel_orange.png");
    private BitmapDrawable roadClosureIcon = BitmapManager.getInstance().loadDrawable("icon_ish_road_closure_red.png");
    private BitmapDrawable necessityIcon = BitmapManager.getInstance().loadDrawable("icon_ish_necessity_purple.png");
    private BitmapDrawable trafficIcon = BitmapManager.getInstance().loadDrawable("icon_ish_traffic_green.png");
    private BitmapDrawable waterIcon = BitmapManager.getInstance().loadDrawable("icon_ish_water_blue.png");
    private BitmapDrawable lotteryIcon = BitmapManager.getInstance().loadDrawable("icon_ish_lottery_orange.png");
    private BitmapDrawable otherIcon = BitmapManager.getInstance().loadDrawable("icon_ish_others.png");

    /**
     * This array works only because the icon fields above are initialized first; moved above them,
     * every entry would be null. Position i pairs with categoryTextResIds[i].
     */
    private BitmapDrawable [] categoryIcons = new BitmapDrawable[]{
            carPlateIcon,
            fuelIcon,
            roadClosureIcon,
            necessityIcon,
            trafficIcon,
            waterIcon,
            lotteryIcon,
            otherIcon
    };

    private int carPlateTextRes = R.string.car_plate_text;
    private int fuelPriceTextRes = R.string.fuel_price_text;
    private int roadClosureTextRes = R.string.road_closure_text;
    private int necessityTextRes = R.string.necessity_text;
    private int trafficTextRes = R.string.traffic_text;
    private int waterTextRes = R.string.water_text;
    private int lotteryTextRes = R.string.lottery_text;
    private int otherTextRes = R.string.other_etc;

    /**
     * Holds eight text resources in the same order as categoryIcons. createCategoryItems joins the
     * two arrays by index, so adding a category means adding to both.
     */
    private int [] categoryTextResIds = {
            carPlateTextRes,
            fuelPriceTextRes,
            roadClosureTextRes,
            necessityTextRes,
            trafficTextRes,
            waterTextRes,
            lotteryTextRes,
            otherTextRes
    };

    /**
     * The detail cards by data type, in the grid order.
     */
    private static final int[] DETAIL_CARD_IDS = {R.id.detail_car_plate, R.id.detail_fuel, R.id.detail_road_closure,
            R.id.detail_necessity, R.id.detail_traffic, R.id.detail_water, R.id.detail_lottery};
    /**
     * onCreateView fills this array, and until then every entry is null, so onShanghaiData skips
     * data that arrives earlier instead of showing it. A card id missing from the layout also
     * leaves a null slot.
     */
    private View[] detailCards = new View[DETAIL_CARD_IDS.length];

    /**
     * Every call builds a fresh loader through createPresenter, which a subclass can override to
     * supply a different RankLoader.
     */
    @Override
    protected TypedViewPresenter getPresenter() {
        return createPresenter();
    }

    private void setItemListener(ShanghaiInfoAdapter infoAdapter) {
        infoAdapter.setOnItemClickListener(new ShanghaiItemClickListener(this));
    }


    /**
     * A primary of 1 starts loading all ranks, and a primary of 2 expands the bar; any other
     * value, 1 included, collapses it. For example, primary 1 runs loadAllRanks(true) and a
     * collapse, then the bar gets the loader's current load state.
     */
    @Override
    public void onStart(int primary) {
        if (primary == 1) ((RankLoader)presenter).loadAllRanks(true);
        if (primary == 2) wifiStateLayout.expand();
        else wifiStateLayout.collapse();
        wifiStateLayout.updateWifiStatus(((RankLoader)presenter).getLoadState(), primary);
    }

    protected RankLoader createPresenter(){
        return new RankLoader();
    }

    @Override
    protected int getPageType() {
        return 3;
    }

    /**
     * Fills the detail card of the data type (0 to 6, the grid order) and shows it; a card whose
     * data is empty stays hidden.
     */
    @Override
    public void onShanghaiData(int type, ISHBaseData iBase) {
        // A null iBase, or a type outside 0 to 6, throws inside the try and is only logged, so no
        // card changes. Type 7, the eighth grid category, is such a case because it has no card.
        try{
            if (iBase.hasData() && detailCards[type] != null) {
                showDetail(detailCards[type], type, iBase);
            }
        }catch(Exception e){ org.pmw.tinylog.Logger.error(e); }
    }

    private void showDetail(View card, int type, ISHBaseData data) throws Exception {
        // Each call binds a new listener to this type. Any card that is not a
        // BaseDetailRelativeLayout is cast to BaseDetailLinearLayout, so another view type throws
        // ClassCastException, which onShanghaiData catches.
        DetailActionListener listener = new ShanghaiDetailListener(this, type);
        if (card instanceof BaseDetailRelativeLayout) {
            ((BaseDetailRelativeLayout) card).setListener(listener);
            ((BaseDetailRelativeLayout) card).setData(data);
        } else {
            ((BaseDetailLinearLayout) card).setListener(listener);
            ((BaseDetailLinearLayout) card).setData(data);
        }
        // The card is made visible only after setData returns, so a card whose data fails to apply
        // is not shown by this call.
        card.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWeatherInfo(WeatherInfo weatherInfo) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_shanghai, container, false);
        wifiStateLayout = (AutoCollapsingLayout) rootLayout.findViewById(R.id.layout_wifi_state);
        // The bar receives callback before its first draw and starts collapsed with status 0, 0
        // until onStart supplies real values.
        wifiStateLayout.setPrimaryCallback(callback);
        wifiStateLayout.collapse();
        wifiStateLayout.updateWifiStatus(0, 0);

        scrollView = (NestedScrollView) rootLayout.findViewById(R.id.nested_main_scroller);

        trafficVideoImage = (ImageView) rootLayout.findViewById(R.id.img_hailiangshipin);
        trafficVideoImage.setImageDrawable(BitmapManager.getInstance().loadDrawable("img_tysx.jpg"));

        // Each slot must be assigned here before the loop below reads shortcutLayouts[i] for 0 to
        // 2, or the loop throws on an empty slot.
        shortcutLayouts[weatherIndex] = (RelativeLayout) rootLayout.findViewById(R.id.layout_weather);
        shortcutLayouts[weatherIndex].setOnClickListener(new WeatherDetailClickListener(this));
        shortcutLayouts[feedbackIndex] = (RelativeLayout) rootLayout.findViewById(R.id.layout_feedback);
        shortcutLayouts[feedbackIndex].setOnClickListener(new IssueDetailClickListener(this));
        shortcutLayouts[financeIndex] = (RelativeLayout) rootLayout.findViewById(R.id.layout_finance);
        shortcutLayouts[financeIndex].setOnClickListener(new FinanceDataClickListener(this));

        // The icon and label are looked up inside each shortcut layout because all three use the
        // same child ids.
        for (int i = 0; i < shortcutCount; i++) {
            shortcutIcons[i] = (ImageView) shortcutLayouts[i].findViewById(R.id.middle_info_image);
            shortcutTexts[i] = (TextView) shortcutLayouts[i].findViewById(R.id.middle_info_text);
            shortcutTexts[i].setTextColor(getResources().getColor(R.color.default_orange));
        }

        shortcutIcons[weatherIndex].setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_weather.png"));
        shortcutIcons[feedbackIndex].setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_feedback.png"));
        shortcutIcons[financeIndex].setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_finace.png"));

        shortcutTexts[weatherIndex].setText(getString(R.string.weather_aqi));
        shortcutTexts[feedbackIndex].setText(getString(R.string.feedback));
        shortcutTexts[financeIndex].setText(getString(R.string.finace_data));

        infoRecycler = (RecyclerView) rootLayout.findViewById(R.id.recycler_shanghai_infos);
        // Four columns let the eight category tiles fill two rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 4);
        linearLayoutManager.setOrientation( GridLayoutManager.VERTICAL );
        linearLayoutManager.setSmoothScrollbarEnabled( true );
        infoRecycler.setLayoutManager( linearLayoutManager );

        ShanghaiInfoAdapter infoAdapter = new ShanghaiInfoAdapter(getContext());
        infoRecycler.setAdapter(infoAdapter);
        infoAdapter.setItems(createCategoryItems(), false);

        // The item listener is set after setItems and receives this fragment, so item clicks can
        // reach it.
        setItemListener(infoAdapter);

        refreshLayout = (SwipeRefreshLayout) rootLayout.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.grayscale5));
        refreshLayout.setColorSchemeResources(R.color.default_red, R.color.default_orange, R.color.default_yellow);
        refreshLayout.setOnRefreshListener(new ShanghaiRefreshListener(this));

        // The cards are looked up last, and index i here is the data type i that onShanghaiData
        // uses.
        for (int i = 0; i < DETAIL_CARD_IDS.length; i++) {
            detailCards[i] = rootLayout.findViewById(DETAIL_CARD_IDS[i]);
        }
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unlike onStart, primary goes in the first argument and the loader's secondary state goes in
     * the second.
     */
    @Override
    public void onStop(int primary) {
        wifiStateLayout.updateWifiStatus(primary, ((RankLoader)presenter).getSecondaryState());
    }

    /**
     * ShanghaiFragment_ViewBinding sends clicks on the traffic-video image here. callback must
     * implement WebPageCallback or the cast throws. Besides the page address, the call passes a
     * localized header and one URL scheme prefix.
     */
    @OnClick
    public void onTYSXClick() {
        ((WebPageCallback)callback).onWebPageEvent("http://h.tv189.com/ishtest",
                getString(R.string.tv189_header),
                new String[]{"tv189.newtysx://"});
    }

    /**
     * Each call returns a new array. The count 8 must equal the length of both categoryIcons and
     * categoryTextResIds, or the loop reads past one of them.
     */
    public NetworkImageSubscriber [] createCategoryItems(){
        NetworkImageSubscriber [] items = new NetworkImageSubscriber[8];
        for (int i = 0; i < 8; i++){
            NetworkImageSubscriber item = new NetworkImageSubscriber();
            item.setDrawable(categoryIcons[i]);
            item.setResourceId(categoryTextResIds[i]);
            items[i] = item;
        }

        return items;
    }

    /**
     * ShanghaiFragment$ShBriefRecyclerHolder_ViewBinding sets the two views. bindData shows the
     * item's drawable and sets the label from its string resource id.
     */
    static class ShBriefRecyclerHolder extends ItemViewHolder<NetworkImageSubscriber> {

        @BindView(R.id.tiny_info_image) ImageView mInfoImg;
        @BindView(R.id.tiny_info_text)  TextView  mInfoTxt;

        public ShBriefRecyclerHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, NetworkImageSubscriber item) {
            mInfoImg.setImageDrawable(item.getDrawable());
            mInfoTxt.setText(item.getResourceId());
        }
    }
}
