/*
 * Shows the device's current connection state, the current site's details, nearby sites and two
 * sets of promotions on one screen, with NearSitePresenter supplying the data through the callback
 * methods. Status changes from onStart(int), onStop(int) and the initial call in onViewCreated all
 * go through onNetworkStatusChanged. That method picks one of the show* layouts, and each layout
 * switches between the wifi and mobile panels through setNetworkLayoutVisible. The isWifiSelected
 * flag that method records later decides whether updateSiteDetail may replace the title. Views,
 * adapters and circleRotator are created in onViewCreated and must exist before any presenter
 * callback or status change arrives. Location updates start in onResume once permission is granted
 * and are released in onPause.
 */
package com.alreno.ishanghai.ui.network;

import android.animation.Animator;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rd.PageIndicatorView;
import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.rx.SingleRunner;
import com.alreno.icommon.rx.TimerHelper;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.dialog.NetworkRatingDialog;
import com.alreno.icommon.dialog.callbacks.StateCallback;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.jsondata.promotion.PromotionPrimary;
import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.jsondata.site.SiteDetail;
import com.alreno.icommon.jsondata.site.SitePoweredBy;
import com.alreno.icommon.jsondata.site.SiteProperties;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.location.LocationSource;
import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.utils.AnimationHelper;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.utils.SpeedLevel;
import com.alreno.icommon.view.FixedRatioRelativeLayout;
import com.alreno.icommon.view.animation.BlinkAnimator;
import com.alreno.icommon.wispr.WifiNetworkManager;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.analytics.BiAnalytics;
import com.alreno.ishanghai.presenter.NearSitePresenter;
import com.alreno.ishanghai.map.callback.SiteCallback;
import com.alreno.ishanghai.ui.network.adapter.PromotionPrimaryViewpagerAdatper;
import com.alreno.ishanghai.ui.network.adapter.PromotionSecondaryAdapter;
import com.alreno.ishanghai.ui.network.adapter.SiteAroundAdapter;
import com.alreno.ishanghai.view.AutoScrollViewPager;
import com.alreno.ishanghai.view.HorizontalProgressBar;

import org.pmw.tinylog.Logger;

import java.util.ArrayList;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class NewNetworkFragment extends WrappedFragment implements StateCallback, SiteCallback {

    /**
     * Both drawables are static, so they are fetched from the BitmapManager singleton once when
     * the class loads and shared by every instance. wifiIconDrawable is reapplied in
     * showConnecting because showOtherWifi replaces the center icon with a different image.
     */
    private static final BitmapDrawable wifiIconDrawable = BitmapManager.getInstance().getDrawable("icon_wifi_light_blue");
    private static final BitmapDrawable circleSuccessDrawable = BitmapManager.getInstance().getDrawable("img_network_circle_success");

    @BindView(R.id.recycler_site_around)
    RecyclerView m_recyclerSiteAround;

    @BindView(R.id.img_none_pic)
    ImageView m_imgNoneSiteDefault;

    @BindView(R.id.img_submit_issue)
    ImageView m_imgSubmitIssue;

    @BindView(R.id.tv_bind_width)
    TextView m_tvBindWidth;

    @BindView(R.id.progress_bind_width)
    HorizontalProgressBar m_progressBindWidth;

    @BindView(R.id.tv_net_speed)
    TextView m_tvNetSpeed;

    @BindView(R.id.progress_net_speed)
    HorizontalProgressBar m_progressNetSpeed;

    @BindView(R.id.img_wifi_logo)
    ImageView m_imgWifiLogo;

    @BindView(R.id.tv_wifi_name)
    TextView m_tvWifiName;

    @BindView(R.id.img_wifi_icon)
    ImageView m_imgWifiIcon;

    @BindView(R.id.tv_wifi_ssid_name)
    TextView m_tvWifiSSIDName;

    @BindView(R.id.rating_network)
    RatingBar m_ratingBar;

    @BindView(R.id.viewpager_promotion_primary)
    AutoScrollViewPager m_viewpagerPromotionPrimary;

    @BindView(R.id.ad_event_pager_indicator)
    PageIndicatorView m_viewpagerIndicator;

    @BindView(R.id.recycler_block_infos)
    RecyclerView m_blockInfosRecyclerView;

    @BindView(R.id.img_network_logo)
    ImageView m_imgNetworkLogo;

    @BindView(R.id.tv_network_title)
    TextView m_tvNetworkTitle;

    @BindView(R.id.tv_mark_btn)
    TextView m_tvMarkBtn;

    @BindView(R.id.img_circle_view)
    ImageView m_imgCircleView;

    @BindView(R.id.img_wifi_icon_center)
    ImageView m_imgWifiIconCenter;

    @BindView(R.id.tv_connect_failed)
    TextView m_tvConnectFailed;

    @BindView(R.id.layout_wifi_state)
    RelativeLayout m_wifiStateLayout;

    @BindView(R.id.layout_network_3g4g)
    RelativeLayout m_network3G4GLayout;

    @BindView(R.id.layout_network_wifi)
    RelativeLayout m_networkWifiLayout;

    @BindView(R.id.tv_connect_failed_reason)
    TextView m_tvConnectFailedReason;

    @BindView(R.id.layout_view_pager)
    FixedRatioRelativeLayout m_viewpagerLayout;

    @BindView(R.id.tv_wifi_reconnect_center)
    TextView m_tvReconectWifi;

    @BindView(R.id.layout_wifi_circle)
    RelativeLayout m_wifiCircleLayout;

    @BindView(R.id.layout_wifi_bottom)
    LinearLayout m_wifiBtmLayout;

    @BindView(R.id.layout_rating_bar)
    RelativeLayout m_ratingBarLayout;

    @BindView(R.id.view_bg_shadow)
    View m_bgShadowDownView;

    /**
     * On each switch, setNetworkLayoutVisible passes the previous animator back into
     * AnimationHelper and stores the one it returns.
     */
    private Animator wifiTransitionAnimator;
    private Animator mobileTransitionAnimator;
    SiteAroundAdapter siteAroundAdapter;
    /**
     * Created in onViewCreated with 3000 and started only by restartConnecting.
     * onNetworkStatusChanged stops it before every branch, so the ring blinks only while a
     * connecting layout is shown.
     */
    private BlinkAnimator circleRotator;

    private PromotionPrimaryViewpagerAdatper promotionPrimaryAdapter;

    private PromotionSecondaryAdapter secondaryPromotionAdapter;
    private Subscription locationSubscription;

    /**
     * Written only by setNetworkLayoutVisible: true for the wifi panel, false for the mobile
     * panel. updateSiteDetail reads it so that a site name never overwrites the title while the
     * mobile panel is showing.
     */
    boolean isWifiSelected;

    /**
     * Indexed in step with SecondaryPromotionRouter.secondaryKeysShort and
     * secondaryTitleResIdsShort. The four entries match sz = 4 in createSecondaryPromotions, and
     * index 3 is reused by createIshPromotion, so adding tiles means growing all three arrays
     * together.
     */
    private String[] promotionIconNames = new String[]{
            "icon_stock_up.png", "icon_weather.png", "icon_ish_fuel_orange.png", "icon_ish_others.png"};


    public NewNetworkFragment() {

    }

    /**
     * Switches to the wifi panel with the success ring, then shows the rating row, mark button and
     * bottom info. It asks the presenter for nearby sites, clears the previous site's values and
     * sets the default title before loadCurrentSite, so old numbers are not shown until
     * updateSiteDetail arrives. The title set at the end overrides the empty name that
     * resetSiteInfo writes.
     */
    final void showWifiConnected() {

        setNetworkLayoutVisible(true);

        m_imgCircleView.setImageDrawable(BitmapManager.getInstance().loadDrawable("img_network_circle_success.png"));
        m_imgNetworkLogo.setVisibility(View.GONE);
        m_wifiStateLayout.setVisibility(View.VISIBLE);
        m_tvMarkBtn.setVisibility(View.VISIBLE);

        m_imgWifiIconCenter.setVisibility(View.GONE);
        m_tvReconectWifi.setVisibility(View.GONE);
        m_wifiBtmLayout.setVisibility(View.VISIBLE);

        m_ratingBarLayout.setVisibility(View.VISIBLE);
        m_tvConnectFailedReason.setVisibility(View.GONE);
        m_tvConnectFailed.setVisibility(View.INVISIBLE);
        ((NearSitePresenter) presenter).refreshSites(true);
        resetSiteInfo();
        m_tvNetworkTitle.setText(getString(R.string.default_site_name));
        ((NearSitePresenter) presenter).loadCurrentSite();
    }

    /**
     * Hides the promotions grid, pager and shadow. They return only when the presenter calls
     * setBlockInfosVisible(true).
     */
    private void showConnecting() {
        setNetworkLayoutVisible(true);

        m_tvNetworkTitle.setText(getString(R.string.iShanghai_connecting));
        m_imgNetworkLogo.setVisibility(View.GONE);
        m_tvMarkBtn.setVisibility(View.GONE);
        m_imgCircleView.setImageDrawable(BitmapManager.getInstance().getDrawable("img_network_circle_connecting"));
        showWifiIconOnly();
        m_imgWifiIconCenter.setImageDrawable(wifiIconDrawable);
        m_blockInfosRecyclerView.setVisibility(View.INVISIBLE);
        m_viewpagerLayout.setVisibility(View.INVISIBLE);
        m_bgShadowDownView.setVisibility(View.INVISIBLE);
    }

    /**
     * The ring is restarted here because onNetworkStatusChanged has just stopped it.
     */
    private void restartConnecting() {
        circleRotator.start();
        showConnecting();
    }

    /**
     * Puts every site field back to its placeholder: "--" texts, full progress bars, the speed
     * color for score 0 and the default powered-by logo with its default text.
     */
    private void resetSiteInfo() {
        m_tvNetworkTitle.setText(getString(R.string.empty_site_name));
        m_ratingBar.setRating(0f);
        m_tvBindWidth.setText("--");
        m_tvNetSpeed.setText("--");
        m_progressBindWidth.setProgress(100);
        m_progressNetSpeed.setProgress(100);
        m_progressNetSpeed.setProgressColor(getResources().getColor(SpeedLevel.getColorRes(0)));
        m_imgWifiLogo.setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_powerby_ish.png"));
        m_tvWifiName.setText(getString(R.string.default_site_powered_by));
    }

    /**
     * ishanghaiError picks the title. onNetworkStatusChanged passes true when wifi is present but
     * the network status is neither 1 nor 2, and false when there is no wifi and no mobile
     * network. The reconnect text and the feedback hint replace the rating and info rows.
     */
    private void showConnectFailed(boolean ishanghaiError) {
        setNetworkLayoutVisible(true);

        m_imgNetworkLogo.setVisibility(View.GONE);

        if (ishanghaiError) {
            m_tvNetworkTitle.setText(getString(R.string.iShanghai_connect_failed));
        } else {
            m_tvNetworkTitle.setText(getString(R.string.no_network_title));
        }

        m_tvMarkBtn.setVisibility(View.GONE);
        m_ratingBarLayout.setVisibility(View.INVISIBLE);
        m_tvConnectFailedReason.setVisibility(View.VISIBLE);

        m_wifiStateLayout.setVisibility(View.GONE);
        m_imgCircleView.setImageDrawable(BitmapManager.getInstance().getDrawable("img_network_circle_failed"));
        m_imgWifiIconCenter.setVisibility(View.GONE);
        m_tvReconectWifi.setVisibility(View.VISIBLE);
        m_wifiBtmLayout.setVisibility(View.GONE);
        m_tvConnectFailed.setVisibility(View.VISIBLE);
        m_tvConnectFailed.setText(getString(R.string.if_cannot_connect_feedback_please));
        m_blockInfosRecyclerView.setVisibility(View.INVISIBLE);
        m_viewpagerLayout.setVisibility(View.INVISIBLE);
        m_bgShadowDownView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shared by showConnecting and showOtherWifi. It leaves only the center wifi icon visible in
     * the ring and hides the state, rating, failure and bottom rows.
     */
    private void showWifiIconOnly() {
        m_wifiStateLayout.setVisibility(View.GONE);
        m_tvReconectWifi.setVisibility(View.GONE);
        m_imgWifiIconCenter.setVisibility(View.VISIBLE);
        m_ratingBarLayout.setVisibility(View.INVISIBLE);
        m_tvConnectFailedReason.setVisibility(View.GONE);
        m_wifiBtmLayout.setVisibility(View.GONE);
        m_tvConnectFailed.setVisibility(View.INVISIBLE);
    }


    /**
     * Builds the fixed tile from index 3 of the router tables. Its ish_native_default URL makes
     * handlePromotionClick route it by id rather than by URL path.
     */
    private PromotionSecondary createIshPromotion() {
        PromotionSecondary p = new PromotionSecondary();
        int index = 3;
        p.setId(SecondaryPromotionRouter.secondaryKeysShort[index]);
        p.setName(getString(SecondaryPromotionRouter.secondaryTitleResIdsShort[index]));
        p.setUrl(String.format("%s://secondarypromotion/%s", "ish_native_default", promotionIconNames[index]));
        return p;
    }

    /**
     * Uses the success ring with a generic network logo and the other-wifi icon. Only nearby sites
     * are refreshed; no current site is loaded, so the site rows stay hidden.
     */
    private void showOtherWifi() {
        setNetworkLayoutVisible(true);
        m_tvNetworkTitle.setText(getString(R.string.other_wifi));
        m_imgNetworkLogo.setVisibility(View.VISIBLE);
        m_imgNetworkLogo.setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_network_wifi.png"));
        m_imgCircleView.setImageDrawable(circleSuccessDrawable);
        showWifiIconOnly();
        m_imgWifiIconCenter.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_other_wifi_connected_success"));
        ((NearSitePresenter) presenter).refreshSites(true);
    }

    /**
     * An empty SSID, or one that WifiNetworkManager reports as whitelisted, is shown as the
     * no_ssid_found text instead.
     */
    private void updateSsid() {
        String ssid = WifiNetworkManager.getInstance().getCurrentSsid();
        if (TextUtils.isEmpty(ssid) || WifiNetworkManager.getInstance().isSsidWhitelisted(ssid)) {
            ssid = getContext().getString(R.string.no_ssid_found);
        }
        m_tvWifiSSIDName.setText(ssid);
    }

    /**
     * Switches to the mobile panel and refreshes nearby sites. The wifi panel's ring and rows are
     * left as they were, just hidden.
     */
    private void show3G4G() {
        setNetworkLayoutVisible(false);
        m_tvMarkBtn.setVisibility(View.GONE);
        m_tvConnectFailedReason.setVisibility(View.GONE);
        m_tvNetworkTitle.setText(getString(R.string.network_3g4g));
        m_imgNetworkLogo.setVisibility(View.VISIBLE);
        m_imgNetworkLogo.setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_network_other.png"));
        ((NearSitePresenter) presenter).refreshSites(true);
    }

    /**
     * The subscription is kept in a field so that onPause can release it.
     */
    private void startLocationUpdates() {
        locationSubscription = LocationSource.getInstance().subscribe(new NetworkLocationSubscriber(this));
    }

    /**
     * Besides the cross-fade, visibility is set directly, so the chosen panel ends visible and the
     * other invisible whatever the animators do.
     */
    private void setNetworkLayoutVisible(boolean isWifi) {
        isWifiSelected = isWifi;
        if (isWifi) {
            wifiTransitionAnimator = AnimationHelper.fadeIn(m_networkWifiLayout, wifiTransitionAnimator);
            mobileTransitionAnimator = AnimationHelper.fadeOut(m_network3G4GLayout, mobileTransitionAnimator);
        }
        else {
            wifiTransitionAnimator = AnimationHelper.fadeOut(m_networkWifiLayout, wifiTransitionAnimator);
            mobileTransitionAnimator = AnimationHelper.fadeIn(m_network3G4GLayout, mobileTransitionAnimator);
        }
        m_networkWifiLayout.setVisibility(isWifi ? View.VISIBLE : View.INVISIBLE);
        m_network3G4GLayout.setVisibility(isWifi ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Gives the pager one empty page before the presenter delivers anything. onPrimaryPromotions
     * replaces it only on a successful, non-empty result.
     */
    private void loadPlaceholderPrimaries() {
        final PromotionPrimary[] primaries = new PromotionPrimary[1];
        primaries[0] = new PromotionPrimary();
        promotionPrimaryAdapter.setPrimaries(primaries);
        promotionPrimaryAdapter.notifyDataSetChanged();
    }

    void handlePromotionClick(PromotionSecondary p) {
        try {
            final Uri uri = Uri.parse(p.getUrl());
            if (uri.getScheme().equals("ishanghai")) {
                final String type = SecondaryPromotionRouter.resolveSecondaryUri(uri);
                if (type != null) {
                    SecondaryPromotionRouter.openSecondary(getActivity(), navigator, type, uri.getPath());
                }
            } else if (uri.getScheme().equals("ish_native_default")) {
                final String value = SecondaryPromotionRouter.resolveSecondaryKey(p.getId());
                if (value != null) {
                    SecondaryPromotionRouter.openSecondary(getActivity(), navigator, value, p.getId());
                }
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * A null poweredBy hides both the name and the logo. WINDFIND and every other operator value
     * fall back to the default logo.
     */
    private void updatePoweredBy(SitePoweredBy poweredBy) {
        if (poweredBy != null) {
            m_tvWifiName.setText(poweredBy.getName());
            switch (poweredBy.getOver()) {
                case TELECOM:
                    m_imgWifiLogo.setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_powerby_telecom.png"));
                    break;
                case UNICOM:
                    m_imgWifiLogo.setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_powerby_unicom.png"));
                    break;
                case MOBILE:
                    m_imgWifiLogo.setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_powerby_mobile.png"));
                    break;
                case WINDFIND:
                    m_imgWifiLogo.setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_powerby_ish.png"));
                    break;
                default:
                    m_imgWifiLogo.setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_powerby_ish.png"));
                    break;
            }
        }

        m_tvWifiName.setVisibility(poweredBy != null ? View.VISIBLE : View.INVISIBLE);
        m_imgWifiLogo.setVisibility(poweredBy != null ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The listener receives the adapter as well as the fragment.
     */
    private void setSecondaryListener(PromotionSecondaryAdapter adapter) {
        adapter.setOnItemClickListener(new PromotionItemClickListener(this, adapter));
    }


    /**
     * Needs a valid location and at least one item; otherwise it returns and the nearby list keeps
     * whatever distances it had. The distance work runs on the RxJava computation scheduler
     * through SingleRunner, and NearSiteCallback receives the result.
     */
    private void loadNearSiteDistances(NearSiteItemWrapper[] wrappers) {
        final WFTLocation loc = LocationSource.getInstance().getValidLocation();
        if (wrappers == null || wrappers.length == 0 || loc == null) {
            return;
        }

        SingleRunner.execute(
                Schedulers.computation(),
                new NearSiteTask(this,  wrappers, loc),
                new NearSiteCallback(NewNetworkFragment.this));
    }

    /**
     * Goes through newNearSitePresenter, so a subclass can supply its own presenter by overriding
     * that method.
     */
    @Override
    protected TypedViewPresenter createPresenter() {
        return newNearSitePresenter();
    }

    /**
     * Ignored until the fragment is resumed. The presenter's load state is passed as the wifi
     * status, paired with the incoming network status.
     */
    @Override
    public void onStart(int networkStatus) {
        if (!resumed) return;
        onNetworkStatusChanged(((NearSitePresenter) presenter).getLoadState(), networkStatus);
    }

    protected NearSitePresenter newNearSitePresenter() {
        return new NearSitePresenter();
    }

    @Override
    protected String getViewName() {
        return "newNetworkView";
    }

    @Override
    protected int getPageType() {
        return 7;
    }


    /**
     * The SSID is refreshed and the blink stopped first, so every branch starts from a still ring.
     * Traced cases: (0, 0), the call from onViewCreated, gives the no-network failure; (0, 1)
     * gives the mobile panel; wifi 4 gives other wifi whatever the network. (2, 1) shows
     * connecting and schedules NewNetworkRefreshSubscriber with the same statuses after 2000 ms.
     * (2, 2) shows connecting with no timer, and (2, 3) gives the connection failure.
     */
    public void onNetworkStatusChanged(int wifiStatus, int networkStatus) {
        Logger.debug("wifi status " + wifiStatus + ", network status " + networkStatus);
        updateSsid();
        circleRotator.stop();

        // Wifi status 4 means another wifi, 0 means no wifi; otherwise the network status decides.
        if (wifiStatus == 4) {
            showOtherWifi();
        } else if (wifiStatus == 0) {
            if (networkStatus == 1) {
                show3G4G();
            } else {
                showConnectFailed(false);
            }
        } else if (networkStatus == 1) {
            restartConnecting();
            TimerHelper.delay2(2000, new NewNetworkRefreshSubscriber(this, networkStatus, wifiStatus));
        } else if (networkStatus == 2) {
            restartConnecting();
        } else {
            showConnectFailed(true);
        }
    }

    /**
     * 61L is the id passed to NetworkRatingDialog in onTvMarkBtnClick. Results from other dialogs
     * are ignored.
     */
    @Override
    public void onStateChanged(long dlgId, boolean success) {
        if (dlgId == 61L){
            if (success){
                CommonUtils.showToast(getActivity(), R.string.rating_success);
            }
            else {
                CommonUtils.showToast(getActivity(), R.string.rating_failed);
            }

        }
    }

    /**
     * A null detail hides the rating and bottom rows and restores the default title. The site name
     * replaces the title only when the wifi panel is active, the presenter's load state is valid
     * and its secondary state is 1.
     */
    @Override
    public void updateSiteDetail(SiteDetail siteDetail) {
        m_ratingBarLayout.setVisibility(siteDetail != null ? View.VISIBLE : View.INVISIBLE);
        m_wifiBtmLayout.setVisibility(siteDetail != null ? View.VISIBLE : View.GONE);

        if (siteDetail != null) {
            SiteProperties properties = siteDetail.getProperties();
            if (properties != null) {
                if (properties.getName() != null && isWifiSelected
                        && NetworkCache.isValidState(((NearSitePresenter) presenter).getLoadState())
                        && ((NearSitePresenter) presenter).getSecondaryState() == 1) {
                    m_tvNetworkTitle.setText(properties.getName());
                }

                // A rate that cannot be parsed is logged and leaves the previous rating on screen.
                // A missing rate resets it to 0.
                String ratingStr = properties.getRate();
                if (ratingStr != null) {
                    try {
                        float rating = Float.valueOf(ratingStr);
                        m_ratingBar.setRating(rating);
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                } else {
                    m_ratingBar.setRating(0);
                }

                // A missing basic speed hides its text and bar and writes "--". The bar is still
                // animated to 100.
                String basicSpeed = properties.getBasicSpeed();
                m_tvBindWidth.setVisibility(basicSpeed != null ? View.VISIBLE : View.INVISIBLE);
                m_progressBindWidth.setVisibility(basicSpeed != null ? View.VISIBLE : View.INVISIBLE);
                m_tvBindWidth.setText(basicSpeed != null ? properties.getBasicSpeed() : "--");
                m_progressBindWidth.setProgressWithAnim(100);
                // The score maps directly to percent: 0.5 gives 50. A score of -1 hides the speed
                // text and bar, even though a progress value of -100 is still set just before.
                float congestionScore = properties.getCongestionScore();
                m_tvNetSpeed.setText(getString(SpeedLevel.getLabelRes(congestionScore)));
                m_progressNetSpeed.setProgressWithAnim((int) (100.0F * congestionScore / 1.0F));
                m_progressNetSpeed.setProgressColor(getResources().getColor(SpeedLevel.getColorRes(congestionScore)));

                m_tvNetSpeed.setVisibility(congestionScore != -1.0F ? View.VISIBLE : View.INVISIBLE);
                m_progressNetSpeed.setVisibility(congestionScore != -1.0F ? View.VISIBLE : View.INVISIBLE);
                updatePoweredBy(properties.getPoweredBy());
            }
        } else {
            m_tvNetworkTitle.setText(getString(R.string.default_site_name));
        }
    }

    /**
     * The reason is dropped when the fragment is not resumed; nothing keeps it for later.
     */
    public void setConnectFailedReason(String reason){
        if (resumed){
            m_tvConnectFailedReason.setText(reason);
        }
    }

    /**
     * Only makes the views visible; false does nothing. The views are hidden again by
     * showConnecting and showConnectFailed.
     */
    @Override
    public void setBlockInfosVisible(boolean visible) {
        if (visible) {
            m_blockInfosRecyclerView.setVisibility(View.VISIBLE);
            m_viewpagerLayout.setVisibility(View.VISIBLE);
            m_bgShadowDownView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On failure the placeholder image replaces the list. On success with no items, the list is
     * shown empty and no distances are computed.
     */
    @Override
    public void onNearSitesLoaded(boolean success, NearSiteItemWrapper[] wrappers) {
        m_recyclerSiteAround.setVisibility(success? View.VISIBLE : View.GONE);
        m_imgNoneSiteDefault.setVisibility(!success ? View.VISIBLE : View.GONE);
        if (success && wrappers != null && wrappers.length > 0) {
            loadNearSiteDistances(wrappers);
        }
    }

    /**
     * A failed or empty result keeps the current pages, such as the single placeholder from
     * loadPlaceholderPrimaries.
     */
    @Override
    public void onPrimaryPromotions(boolean success, PromotionPrimary[] primaryPromotions) {
        if (success && promotionPrimaryAdapter != null && primaryPromotions != null
                && primaryPromotions.length > 0) {
            promotionPrimaryAdapter.setPrimaries(primaryPromotions);
            promotionPrimaryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Four or more promotions are cut to the first three, and the fixed tile is appended: 6 items
     * give items 0 to 2 plus that tile, four in all. Fewer than four are shown as they are,
     * without the fixed tile: 2 items stay 2.
     */
    @Override
    public void onSecondaryPromotions(boolean success, PromotionSecondary[] secondaryPromotions) {
        if (success && secondaryPromotionAdapter != null && secondaryPromotions != null
                && secondaryPromotions.length > 0) {
            int sz = secondaryPromotions.length >= 4 ? 3 : secondaryPromotions.length;
            ArrayList<PromotionSecondary> promotions = new ArrayList<>();
            for (int i = 0; i < sz; i++) {
                promotions.add(secondaryPromotions[i]);
            }
            if (secondaryPromotions.length >= 4) {
                promotions.add(createIshPromotion());
            }

            secondaryPromotionAdapter.setItems(promotions, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_new_network, container, false);
    }

    /**
     * Mirrors onResume by releasing the location subscription and stopping the pager's
     * auto-scroll.
     */
    @Override
    public void onPause() {
        LocationSource.getInstance().unsubscribeQuietly(locationSubscription);
        m_viewpagerPromotionPrimary.stopAutoScroll();
        super.onPause();
    }

    /**
     * navigator is checked for null before it is used.
     */
    @OnClick(R.id.tv_wifi_reconnect_center)
    public void onReconnectBtnClick(){
        if (navigator != null){
            navigator.onConnectWifi();
        }
    }

    /**
     * Request code 11 matches the request made in onResume. Updates start only if the first
     * permission was granted and the fragment is still resumed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 11: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && resumed) {
                    startLocationUpdates();
                }
                break;
            }
            default:
                break;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * When requestPermission returns true, location updates start at once. Otherwise request code
     * 11 links a later grant to onRequestPermissionsResult.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Ask for access location permission.
        if (DeviceInfo.getInstance().requestPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                11)) {
            startLocationUpdates();
        }

        m_viewpagerPromotionPrimary.startAutoScroll();
    }

    /**
     * Opens the issue fragment through its route string and records a "feedback" click.
     */
    @OnClick(R.id.img_submit_issue)
    public void onSubmitIssueBtnClick() {
        navigator.showFragment("ishanghai:fragment_issue_detail");
        BiAnalytics.trackFunctionalClick(getActivity(), "feedback");
    }

    /**
     * Rating needs the presenter's current site id, and the title text is passed as the site name.
     * The dialog id 61L is what onStateChanged checks to show the result toast.
     */
    @OnClick(R.id.tv_mark_btn)
    public void onTvMarkBtnClick() {
        String siteId = ((NearSitePresenter) presenter).getCurrentSiteId();
        if (siteId != null) {
            NetworkRatingDialog.newInstance(61L, siteId, m_tvNetworkTitle.getText().toString(), getChildFragmentManager());
            BiAnalytics.trackFunctionalClick(getActivity(), "site_grading");
        }
        else {
            CommonUtils.showToast(getActivity(), R.string.no_enough_info_for_rating);
        }
    }

    /**
     * Order matters here. circleRotator must exist before onNetworkStatusChanged(0, 0) stops it.
     * Both promotion adapters must exist before loadPlaceholderPrimaries and before the presenter
     * callbacks, which skip work while the adapters are null. The four-column grid fits the four
     * default tiles, and the pager changes pages every 5000 ms.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        m_imgSubmitIssue.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_submit_issue"));
        m_imgWifiIcon.setImageDrawable(wifiIconDrawable);
        m_imgWifiIconCenter.setImageDrawable(wifiIconDrawable);
        m_imgNoneSiteDefault.setImageDrawable(BitmapManager.getInstance().getDrawable("none_site_default"));
        circleRotator = new BlinkAnimator(m_imgCircleView, 3000);

        resetSiteInfo();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        m_blockInfosRecyclerView.setLayoutManager(layoutManager);
        secondaryPromotionAdapter = new PromotionSecondaryAdapter(getContext());
        m_blockInfosRecyclerView.setAdapter(secondaryPromotionAdapter);
        secondaryPromotionAdapter.setItems(createSecondaryPromotions(), false);

        // Set secondary promotion click listener.
        setSecondaryListener(secondaryPromotionAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        m_recyclerSiteAround.setLayoutManager(layoutManager1);
        siteAroundAdapter = new SiteAroundAdapter(getContext(), 4);
        m_recyclerSiteAround.setAdapter(siteAroundAdapter);
        siteAroundAdapter.setOnItemClickListener(new SiteItemClickListener(this));
        // The nearby-sites title opens the network page, whose map thumbnail leads to the hotspot
        // map.
        view.findViewById(R.id.tv_near_site).setOnClickListener(new NearSiteTitleClickListener(this));

        promotionPrimaryAdapter = new PromotionPrimaryViewpagerAdatper(getActivity());
        promotionPrimaryAdapter.setListener(new PromotionPrimaryClickListener(this));
        m_viewpagerPromotionPrimary.setAdapter(promotionPrimaryAdapter);
        m_viewpagerPromotionPrimary.setInterval(5000);
        m_viewpagerIndicator.setViewPager(m_viewpagerPromotionPrimary);

        onNetworkStatusChanged(0, 0);

        loadPlaceholderPrimaries();
    }

    /**
     * Guarded by the Fragment's isResumed() rather than the resumed field used in onStart. The
     * presenter's secondary state is used as the network status.
     */
    @Override
    public void onStop(int wifiStatus) {
        if (isResumed()) {
            onNetworkStatusChanged(wifiStatus, ((NearSitePresenter) presenter).getSecondaryState());
        }
    }


    public PromotionSecondary[] createSecondaryPromotions() {
        final int sz = 4;
        PromotionSecondary[] secondaries = new PromotionSecondary[sz];
        for (int i = 0; i < sz; i++) {
            final PromotionSecondary p = new PromotionSecondary();
            p.setId(SecondaryPromotionRouter.secondaryKeysShort[i]);
            p.setName(getString(SecondaryPromotionRouter.secondaryTitleResIdsShort[i]));
            p.setUrl(String.format("%s://secondarypromotion/%s", "ish_native_default", promotionIconNames[i]));
            secondaries[i] = p;
        }
        return secondaries;
    }

}
