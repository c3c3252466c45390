/*
 * Binds a NewNetworkFragment's fields to views found by id in a source view, using ButterKnife's
 * helpers, and wires three clickable views to fragment handlers. The constructor fills every field
 * in one pass and throws if a required view is missing or has the wrong type. unbind reverses this
 * by nulling those fields, detaching the three click listeners and dropping the target. The target
 * field doubles as the bound flag, so each binding can be unbound only once.
 */
package com.alreno.ishanghai.ui.network;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.alreno.icommon.view.FixedRatioRelativeLayout;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.view.AutoScrollViewPager;
import com.alreno.ishanghai.view.HorizontalProgressBar;

public class NewNetworkFragment_ViewBinding<T extends NewNetworkFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    protected T target;

    /**
     * The views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View viewSubmitIssue;
    private View viewMarkBtn;
    private View viewReconnectWifi;

    public NewNetworkFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once as a plain View, cast for the field,
        // stored for unbind, then given its listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view has another type; the quoted text names the field in that message.
        target.m_tvNetworkTitle = Utils.findRequiredViewAsType(source, R.id.tv_network_title, "field 'm_tvNetworkTitle'", TextView.class);
        target.m_imgNetworkLogo = Utils.findRequiredViewAsType(source, R.id.img_network_logo, "field 'm_imgNetworkLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_submit_issue, "field 'm_imgSubmitIssue' and method 'onSubmitIssueBtnClick'");
        target.m_imgSubmitIssue = Utils.castView(view, R.id.img_submit_issue, "field 'm_imgSubmitIssue'", ImageView.class);
        viewSubmitIssue = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
        // onSubmitIssueBtnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitIssueBtnClick();
            }
        });
        target.m_ratingBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_rating_bar, "field 'm_ratingBarLayout'", RelativeLayout.class);
        target.m_ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_network, "field 'm_ratingBar'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.tv_mark_btn, "field 'm_tvMarkBtn' and method 'onTvMarkBtnClick'");
        target.m_tvMarkBtn = Utils.castView(view, R.id.tv_mark_btn, "field 'm_tvMarkBtn'", TextView.class);
        viewMarkBtn = view;
        // The mark button uses a named listener class, which also debounces and forwards to the
        // fragment's onTvMarkBtnClick.
        view.setOnClickListener(new TvMarkBtnClickListener(this, target));
        target.m_tvConnectFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_connect_failed_reason, "field 'm_tvConnectFailedReason'", TextView.class);
        target.m_networkWifiLayout = Utils.findRequiredViewAsType(source, R.id.layout_network_wifi, "field 'm_networkWifiLayout'", RelativeLayout.class);
        target.m_network3G4GLayout = Utils.findRequiredViewAsType(source, R.id.layout_network_3g4g, "field 'm_network3G4GLayout'", RelativeLayout.class);
        target.m_wifiBtmLayout = Utils.findRequiredViewAsType(source, R.id.layout_wifi_bottom, "field 'm_wifiBtmLayout'", LinearLayout.class);
        target.m_wifiCircleLayout = Utils.findRequiredViewAsType(source, R.id.layout_wifi_circle, "field 'm_wifiCircleLayout'", RelativeLayout.class);
        target.m_recyclerSiteAround = Utils.findRequiredViewAsType(source, R.id.recycler_site_around, "field 'm_recyclerSiteAround'", RecyclerView.class);
        target.m_tvConnectFailed = Utils.findRequiredViewAsType(source, R.id.tv_connect_failed, "field 'm_tvConnectFailed'", TextView.class);
        target.m_imgCircleView = Utils.findRequiredViewAsType(source, R.id.img_circle_view, "field 'm_imgCircleView'", ImageView.class);
        target.m_wifiStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_wifi_state, "field 'm_wifiStateLayout'", RelativeLayout.class);
        target.m_tvWifiSSIDName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_ssid_name, "field 'm_tvWifiSSIDName'", TextView.class);
        target.m_imgWifiIcon = Utils.findRequiredViewAsType(source, R.id.img_wifi_icon, "field 'm_imgWifiIcon'", ImageView.class);
        target.m_imgWifiIconCenter = Utils.findRequiredViewAsType(source, R.id.img_wifi_icon_center, "field 'm_imgWifiIconCenter'", ImageView.class);
        // The description names both the field and the handler, because this one lookup serves the
        // field cast and the click wiring.
        view = Utils.findRequiredView(source, R.id.tv_wifi_reconnect_center, "field 'm_tvReconectWifi' and method 'onReconnectBtnClick'");
        target.m_tvReconectWifi = Utils.castView(view, R.id.tv_wifi_reconnect_center, "field 'm_tvReconectWifi'", TextView.class);
        viewReconnectWifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReconnectBtnClick();
            }
        });
        target.m_imgNoneSiteDefault = Utils.findRequiredViewAsType(source, R.id.img_none_pic, "field 'm_imgNoneSiteDefault'", ImageView.class);
        target.m_tvBindWidth = Utils.findRequiredViewAsType(source, R.id.tv_bind_width, "field 'm_tvBindWidth'", TextView.class);
        target.m_tvNetSpeed = Utils.findRequiredViewAsType(source, R.id.tv_net_speed, "field 'm_tvNetSpeed'", TextView.class);
        target.m_progressBindWidth = Utils.findRequiredViewAsType(source, R.id.progress_bind_width, "field 'm_progressBindWidth'", HorizontalProgressBar.class);
        target.m_progressNetSpeed = Utils.findRequiredViewAsType(source, R.id.progress_net_speed, "field 'm_progressNetSpeed'", HorizontalProgressBar.class);
        target.m_tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'm_tvWifiName'", TextView.class);
        target.m_imgWifiLogo = Utils.findRequiredViewAsType(source, R.id.img_wifi_logo, "field 'm_imgWifiLogo'", ImageView.class);
        target.m_viewpagerLayout = Utils.findRequiredViewAsType(source, R.id.layout_view_pager, "field 'm_viewpagerLayout'", FixedRatioRelativeLayout.class);
        // Bound as a plain View, since no specific widget type is required for the shadow.
        target.m_bgShadowDownView = Utils.findRequiredView(source, R.id.view_bg_shadow, "field 'm_bgShadowDownView'");

        target.m_viewpagerPromotionPrimary = Utils.findRequiredViewAsType(source, R.id.viewpager_promotion_primary, "field 'm_viewpagerPromotionPrimary'", AutoScrollViewPager.class);
        target.m_blockInfosRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_block_infos, "field 'm_blockInfosRecyclerView'", RecyclerView.class);
        target.m_viewpagerIndicator = Utils.findRequiredViewAsType(source, R.id.ad_event_pager_indicator, "field 'm_viewpagerIndicator'", PageIndicatorView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once for
        // each binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling every bound field keeps the fragment from holding these views after its view
        // hierarchy is gone.
        target.m_tvNetworkTitle = null;
        target.m_imgNetworkLogo = null;
        target.m_imgSubmitIssue = null;
        target.m_ratingBarLayout = null;
        target.m_ratingBar = null;
        target.m_tvMarkBtn = null;
        target.m_tvConnectFailedReason = null;
        target.m_networkWifiLayout = null;
        target.m_network3G4GLayout = null;
        target.m_wifiBtmLayout = null;
        target.m_wifiCircleLayout = null;
        target.m_recyclerSiteAround = null;
        target.m_tvConnectFailed = null;
        target.m_imgCircleView = null;
        target.m_wifiStateLayout = null;
        target.m_tvWifiSSIDName = null;
        target.m_imgWifiIcon = null;
        target.m_imgWifiIconCenter = null;
        target.m_tvReconectWifi = null;
        target.m_imgNoneSiteDefault = null;
        target.m_tvBindWidth = null;
        target.m_tvNetSpeed = null;
        target.m_progressBindWidth = null;
        target.m_progressNetSpeed = null;
        target.m_tvWifiName = null;
        target.m_imgWifiLogo = null;
        target.m_viewpagerLayout = null;
        target.m_bgShadowDownView = null;
        target.m_viewpagerPromotionPrimary = null;
        target.m_blockInfosRecyclerView = null;
        target.m_viewpagerIndicator = null;

        // The anonymous listeners capture the target, so detaching them drops the views'
        // references to the fragment. The three stored views are non-null here only because the
        // constructor completed.
        viewSubmitIssue.setOnClickListener(null);
        viewSubmitIssue = null;
        viewMarkBtn.setOnClickListener(null);
        viewMarkBtn = null;
        viewReconnectWifi.setOnClickListener(null);
        viewReconnectWifi = null;
        // Clearing target last makes any later unbind fail the check above.
        this.target = null;
    }
}
