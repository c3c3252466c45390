/*
 * Shows a three-column grid of secondary promotion tiles under a title bar and routes tile clicks
 * to web pages or screens. When the view is created, it fills the grid with nine local defaults,
 * built from SecondaryPromotionRouter's key and title tables plus this class's icon list. It then
 * attaches the click listener and asks the presenter to load. If the presenter later reports a
 * successful, non-empty result through onSecondaryPromotions, those promotions replace the
 * defaults. Clicks come back through handleSecondaryClick, which resolves the tile URL and hands
 * the target to SecondaryPromotionRouter.openSecondary.
 */
package com.alreno.ishanghai.ui.network;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.MoreInfosPresenter;
import com.alreno.ishanghai.map.callback.PromotionSecondaryCallback;
import com.alreno.ishanghai.ui.fragments.TitleBarFragment;

import org.applog.util.LogUtil;

public class MoreInfosFragment extends TitleBarFragment implements PromotionSecondaryCallback {
    public MoreInfosFragment() {
    }

    @BindView(R.id.layout_more_info_title)
    RelativeLayout m_moreInfoTitleLayout;
    @BindView(R.id.recycler_shanghai_infos)
    RecyclerView m_shBriefRecyclerView;
    /**
     * Icon file names, parallel by index to SecondaryPromotionRouter.secondaryKeys.
     * buildSecondaryPromotions reads iconNames[i] for every key, so both arrays need the same
     * length, nine here.
     */
    private String[] iconNames = {
            "icon_stock_up.png",
            "icon_weather.png",
            "icon_ish_fuel_orange.png",
            "icon_ish_car_plate_blue.png",
            "icon_ish_road_closure_red.png",
            "icon_ish_necessity_purple.png",
            "icon_ish_traffic_green.png",
            "icon_ish_water_blue.png",
            "icon_ish_lottery_orange.png"
    };

    private PromotionImageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_infos;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backText.setVisibility(View.GONE);
        titleText.setText(getString(R.string.other_more));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        m_shBriefRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PromotionImageAdapter(getContext());
        m_shBriefRecyclerView.setAdapter(adapter);
        // The defaults are set before load() so the grid has content even if the presenter reports
        // a failure or never reports back.
        PromotionSecondary[] secondaries = buildSecondaryPromotions();
        adapter.setItems(secondaries, false);
        bindAdapterListener(adapter);
        ((MoreInfosPresenter)presenter).load();
    }

    @Override
    public void onSecondaryPromotions(boolean result, PromotionSecondary[] promotions) {
        // A failed result, a null array or an empty array leaves the current items in place. The
        // adapter check covers a callback that arrives before onViewCreated has built the adapter.
        if (result) {
            if (adapter != null && promotions != null && promotions.length > 0) {
                adapter.setItems(promotions, true);
            }
        }
    }

    private void bindAdapterListener(PromotionImageAdapter adapter) {
        MoreInfosClickListener listener = new MoreInfosClickListener(this, adapter);
        adapter.setOnItemClickListener(listener);
    }

    /**
     * Default tiles carry ish_native_default URLs and are resolved by their id; ishanghai URLs are
     * resolved by host and path. For example, the weather default has id weather_secondary, which
     * resolves to ishanghai:fragment_weather_detail and opens that fragment. A URL with any other
     * scheme does nothing. Any exception, such as from a null URL or a URI without a scheme, is
     * logged and the click is ignored.
     */
    void handleSecondaryClick(PromotionSecondary secondary) {
        try {
            String secondaryNativeUri = secondary.getUrl();
            Uri secondaryUri = Uri.parse(secondaryNativeUri);
            if (secondaryUri.getScheme().equals("ishanghai")) {
                String url = SecondaryPromotionRouter.resolveSecondaryUri(secondaryUri);
                if (url != null) {
                    SecondaryPromotionRouter.openSecondary(getActivity(), navigator, url, secondaryUri.getPath());
                }
            } else if (secondaryUri.getScheme().equals("ish_native_default")) {
                String url = SecondaryPromotionRouter.resolveSecondaryKey(secondary.getId());
                if (url != null) {
                    SecondaryPromotionRouter.openSecondary(getActivity(), navigator, url, secondary.getId());
                }
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }

    public PromotionSecondary[] buildSecondaryPromotions() {
        // Builds one default per key. For index 1 the result has id weather_secondary, the
        // weather_text title, and a URL with scheme ish_native_default, host secondarypromotion
        // and path icon_weather.png.
        PromotionSecondary[] secondaries = new PromotionSecondary[SecondaryPromotionRouter.secondaryKeys.length];
        for (int i = 0; i < SecondaryPromotionRouter.secondaryKeys.length; i++) {
            PromotionSecondary secondarySecondary = new PromotionSecondary();
            secondarySecondary.setId(SecondaryPromotionRouter.secondaryKeys[i]);
            secondarySecondary.setName(getString(SecondaryPromotionRouter.secondaryTitleResIds[i]));
            secondarySecondary.setUrl(String.format("%s://secondarypromotion/%s", "ish_native_default" , iconNames[i]));
            secondaries[i] = secondarySecondary;
        }
        return secondaries;
    }

    /**
     * Protected hook called by createPresenter, so a subclass can supply a different
     * MoreInfosPresenter.
     */
    protected MoreInfosPresenter createMoreInfosPresenter() {
        return new MoreInfosPresenter();
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return this.createMoreInfosPresenter();
    }

    @Override
    protected String getViewName() {
        return "MoreInfosView";
    }
}
