/*
 * Hosts a three-tab main screen: bottom buttons switch between network, discover and user child
 * fragments. Each tab fragment is created on first selection and added under a fixed tag; after
 * that it is only shown or hidden. onViewCreated sets up the buttons and re-finds any existing tab
 * fragments, and onResume then shows the current tab through selectTab. Data callbacks refresh a
 * hint point on the third button, a system config result can move to the discover tab soon after
 * start, and onStop may offer or start Wi-Fi auto-connect.
 */
package com.alreno.ishanghai.ui.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.dialog.ConfirmDialog;
import com.alreno.icommon.dialog.callbacks.ChangeCallback;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.jsondata.webservice.WSSystemConfig;
import com.alreno.icommon.data.source.DeviceListSource;
import com.alreno.icommon.data.source.FlagSource;
import com.alreno.icommon.data.source.VersionSource;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.wispr.WifiNetworkManager;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.analytics.BiAnalytics;
import com.alreno.ishanghai.map.callback.DataServiceCallback;
import com.alreno.ishanghai.presenter.PlayerPresenter;
import com.alreno.ishanghai.ui.network.NewNetworkFragment;
import com.alreno.ishanghai.ui.user.UserFragment;
import com.alreno.ishanghai.ui.radio.state.AudioPlayer;
import com.alreno.ishanghai.view.TabItemLayout;

import org.pmw.tinylog.Logger;

import java.util.ArrayList;

public class MainFragment extends WrappedFragment implements ChangeCallback, DataServiceCallback {
    /**
     * Indexed by tab position 0..2 in the same order as m_tabButtons; the selected icon is looked
     * up with "_selected" appended.
     */
    private static final String[] iconNames = new String[]{"icon_bottom_tab_network", "icon_bottom_tab_discover", "icon_bottom_tab_mine"};
    private static final int[] tabTitleResIds = new int[]{R.string.tab_network_str, R.string.tab_discover_str, R.string.tab_mine_str};
    /**
     * Page names sent to BiAnalytics for page start and end, indexed by tab.
     */
    private static final String[] viewTags = new String[]{"network_view", "main_content_view", "personal_info_view"};
    /**
     * selectTab posts the entry at the tab index, so tabs 0..2 post the first three names.
     */
    private static final String[] tabNames = new String[]{"HomeView", "PortalView", "ActivityView", "NetworkView", "PersonalView"};
    /**
     * Stamped in onStart and compared with connectTime in onSystemConfig to decide whether to jump
     * to the discover tab.
     */
    private long lastTabSwitchTime;
    private long connectTime;
    /**
     * SSID kept from onStop so that onChangeConfirmed can connect to it after the dialog.
     */
    private String pendingSsid;
    private RelativeLayout rootView;
    /**
     * Index 0..2 into tabFragments, the button arrays and the name arrays; it changes only after a
     * committed tab switch.
     */
    private int currentTab;
    private FragmentManager childFragmentManager;
    /**
     * Stays true until a successful system config arrives, and until then onStart may schedule
     * refreshes.
     */
    private boolean firstLaunch;
    @BindView(R.id.bottom_tab_layout)
    LinearLayout m_bottomTabLayout;
    @BindViews({R.id.tab_network_btn_layout, R.id.tab_discover_btn_layout, R.id.tab_mine_btn_layout})
    TabItemLayout[] m_tabButtons;
    /**
     * An entry stays null until its tab is first selected or is re-found by restoreTabFragments.
     */
    private WrappedFragment[] tabFragments;
    private Drawable[] selectedIcons;
    private Drawable[] normalIcons;

    public MainFragment() {
        this.firstLaunch = true;
        this.currentTab = 0;
        this.tabFragments = new WrappedFragment[3];
        this.selectedIcons = new Drawable[3];
        this.normalIcons = new Drawable[3];
    }

    /**
     * After recreation, the child manager may already hold tab fragments. Finding them by tag
     * stops selectTab from adding a second copy. Hiding all of them leaves onResume's selectTab to
     * show only the current one.
     */
    private void restoreTabFragments() {
        if(this.childFragmentManager != null) {
            FragmentTransaction transaction = this.childFragmentManager.beginTransaction();

            for(int i = 0; i < 3; ++i) {
                String tag = tabFragmentTag(R.id.layout_pager_container, i);
                this.tabFragments[i] = (WrappedFragment)this.childFragmentManager.findFragmentByTag(tag);
                if(this.tabFragments[i] != null) {
                    transaction.hide(this.tabFragments[i]);
                }
            }

            transaction.commit();
        }

    }

    private void loadTabIcons() {
        for(int i = 0; i < 3; ++i) {
            this.normalIcons[i] = BitmapManager.getInstance().getDrawable(iconNames[i]);
            this.selectedIcons[i] = BitmapManager.getInstance().getDrawable(iconNames[i] + "_selected");
        }

    }

    /**
     * Shows the dot (0, View.VISIBLE) when devices are pending, the flag is disabled or an update
     * is required, and hides it (8, View.GONE) otherwise.
     */
    private void updateTabHintPoints() {
        if(this.m_tabButtons[2] != null) {
            boolean countPending = DeviceListSource.INSTANCE.countPending() > 0;
            boolean disabled = FlagSource.INSTANCE.isDisabled();
            boolean updateRequired = VersionSource.INSTANCE.isUpdateRequired();
            if(!countPending && !disabled && !updateRequired) {
                this.m_tabButtons[2].setHintPointVisibility(8);
            } else {
                this.m_tabButtons[2].setHintPointVisibility(0);
            }
        }

    }

    /**
     * Example: container id C and position 1 give "com.alreno:custom_tab_fragment:C:1", so the
     * same tab always gets the same tag across recreation.
     */
    private static String tabFragmentTag(int containerViewId, int position) {
        return "com.alreno:custom_tab_fragment:" + containerViewId + ":" + position;
    }

    /**
     * Returns false when the user taps the tab already shown or the transaction throws; otherwise
     * it commits, updates the buttons and returns true. With userSelect false, the same index is
     * processed again, which lets onResume re-show the tab.
     */
    boolean selectTab(int slectTabIndex, boolean userSelect) {
        boolean result = false;
        Logger.debug("select_layout_tab " + slectTabIndex);
        if(userSelect && this.currentTab == slectTabIndex) {
            result = false;
        } else {
            int i = 0;
            CommonUtils.hideKeyboard(this.getActivity());
            String tag;
            try {
                FragmentTransaction transaction = this.childFragmentManager.beginTransaction();
                // Moving to a higher index, such as 0 to 2, slides in from the right; a lower
                // index slides from the left; the same index sets no animation.
                if(slectTabIndex > this.currentTab) {
                    transaction.setCustomAnimations(R.anim.ish_main_slide_right_enter, R.anim.ish_main_slide_left_exit);
                } else if(slectTabIndex < this.currentTab) {
                    transaction.setCustomAnimations(R.anim.ish_main_slide_left_enter, R.anim.ish_main_slide_right_exit);
                }

                if(this.tabFragments[this.currentTab] != null) {
                    transaction.hide(this.tabFragments[this.currentTab]);
                    if(userSelect) {
                        // Page end is tracked here only for user switches; onPause covers leaving
                        // the screen.
                        BiAnalytics.trackPageEnd(this.getActivity(), viewTags[this.currentTab]);
                    }
                }

                if(this.tabFragments[slectTabIndex] == null) {
                    tag = tabFragmentTag(R.id.layout_pager_container, slectTabIndex);
                    // Tab 0 gets NewNetworkFragment, 1 TianyiWebFragment, and 2 UserFragment.
                    switch(slectTabIndex) {
                        case 0:
                            this.tabFragments[slectTabIndex] = new NewNetworkFragment();
                            break;
                        case 1:
                            this.tabFragments[slectTabIndex] = new TianyiWebFragment();
                            break;
                        case 2:
                            this.tabFragments[slectTabIndex] = new UserFragment();
                    }

                    transaction.add(R.id.layout_pager_container, this.tabFragments[slectTabIndex], tag);
                } else {
                    transaction.show(this.tabFragments[slectTabIndex]);
                }

                transaction.commit();
                EventBusHolder.getInstance().post(tabNames[slectTabIndex]);
                BiAnalytics.trackPageStart(this.getActivity(), viewTags[slectTabIndex]);
            } catch (Exception err) {
                Logger.error(err);
                return false;
            }

            // All buttons are reset to the unselected colour and icon before the chosen one is
            // marked.
            while(i < 3) {
                this.m_tabButtons[i].setTabTextColor(this.getResources().getColor(R.color.bottom_tab_unselected));
                this.m_tabButtons[i].setTabImage(this.normalIcons[i]);
                ++i;
            }

            this.m_tabButtons[slectTabIndex].setTabTextColor(this.getResources().getColor(R.color.bottom_tab_selected));
            this.m_tabButtons[slectTabIndex].setTabImage(this.selectedIcons[slectTabIndex]);
            this.currentTab = slectTabIndex;
            result = true;
        }
        return result;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return creatPlayerPresenter();
    }

    protected PlayerPresenter creatPlayerPresenter() {
        return new PlayerPresenter();
    }

    @Override
    public void onStart(int type) {
        // The time stamp and refresh apply only to type 1 and only until the first successful
        // system config.
        if(this.firstLaunch && type == 1) {
            this.lastTabSwitchTime = System.currentTimeMillis();
            ((PlayerPresenter) presenter).scheduleRefresh();
        }

    }

    public void hideBottomTab() {
        this.m_bottomTabLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getPageType() {
        return 59;
    }

    public void showBottomTab() {
        this.m_bottomTabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onBackPressed() {
        // The visible tab gets the first chance to handle Back; if it is missing or declines, the
        // default handling runs.
        return this.currentTab >= 0 && this.currentTab < this.tabFragments.length && this.tabFragments[this.currentTab] != null && this.tabFragments[this.currentTab].onBackPressed()?true: super.onBackPressed();
    }

    @Override
    public void onChangeConfirmed(long id, boolean choice) {
        // Only a positive choice on dialog id 1, the one onStop shows, starts auto-connect, using
        // the SSID saved there.
        if(id == 1L && choice) {
            WifiNetworkManager.getInstance().autoConnect(this.pendingSsid);
        }

    }

    @Override
    public void onVersionCheck(VersionCheck check) {
        this.updateTabHintPoints();
    }

    @Override
    public void onFlagResult(Boolean flag) {
        this.updateTabHintPoints();
    }

    public void onWifiSsidChanged(String currentSsid) {
        // The SSID is passed on only if the network tab has already been created.
        if(this.tabFragments[0] != null) {
            ((NewNetworkFragment)this.tabFragments[0]).setConnectFailedReason(currentSsid);
        }

    }

    public void notifyNetworkChecked(boolean wisprActive) {
    }

    @Override
    public void onSystemConfig(boolean success, WSSystemConfig config) {
        if(success) {
            this.firstLaunch = false;
            // Moves to the discover tab only if the config asks for it, the network tab is still
            // current, and the result came within 1000 ms of onStart's stamp. Example: stamp at t
            // and result at t+800 switches; at t+1500 it stays. If onStart never stamped, the
            // value is still 0, the gap is large, and nothing happens.
            if(config.isGoToDiscoveryAfterLogin() && this.currentTab == 0) {
                this.connectTime = System.currentTimeMillis();
                if(this.connectTime - this.lastTabSwitchTime < 1000L) {
                    this.selectTab(1, true);
                }
            }
        }

    }

    @Override
    public void onDeviceDataLoaded(ArrayList<DeviceData>[] arrayLists) {
        this.updateTabHintPoints();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(this.getClass().getSimpleName() + " onActivityResult");
        // Code 11 is the request code that onCreateView passes with the location permission
        // request; results with it are forwarded to the user tab.
        if(requestCode == 11) {
            if(this.tabFragments[2] != null) {
                this.tabFragments[2].onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_main, container, false);
        DeviceInfo.getInstance().requestPermission(this, "android.permission.ACCESS_FINE_LOCATION", 11);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // The shared audio player is stopped when the main screen is destroyed, not merely paused.
        AudioPlayer.getInstance().stop();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Ends the analytics page for the visible tab; onResume's selectTab starts it again.
        if(this.tabFragments[this.currentTab] != null) {
            BiAnalytics.trackPageEnd(this.getActivity(), viewTags[this.currentTab]);
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // userSelect false skips the same-tab check, so on the first resume tab 0 is created, and
        // on later resumes the current tab is shown and its button marked.
        this.selectTab(this.currentTab, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tabs are children: the tab in view is told that the main page shows again.
        if(this.tabFragments[this.currentTab] != null) {
            this.tabFragments[this.currentTab].onHiddenChanged(hidden);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // Any exception while saving is swallowed, so saving state never fails here.
            outState.putInt("main_tab_selected_index", this.currentTab);
            super.onSaveInstanceState(outState);
        } catch (Exception err) {
            ;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before restoreTabFragments here and before the selectTab call in onResume,
        // which both use it.
        this.childFragmentManager = this.getChildFragmentManager();
        this.m_tabButtons[0].setTabText(this.getString(tabTitleResIds[0]));
        this.m_tabButtons[1].setTabText(this.getString(tabTitleResIds[1]));
        this.m_tabButtons[2].setTabText(this.getString(tabTitleResIds[2]));
        this.loadTabIcons();

        for(int i = 0; i < 3; ++i) {
            // Each listener is given its tab index, which matches the button's position in
            // m_tabButtons.
            this.m_tabButtons[i].setOnClickListener(new MainFragmentClickListener(this, i));
        }

        this.restoreTabFragments();
    }

    @Override
    public void onStop(int type) {
        // Types 0 and 4 try auto-connect when an SSID is available: type 4 first asks through
        // dialog id 1, and type 0 connects at once. Other types, or a null SSID, report false.
        if(type != 0 && type != 4) {
            this.notifyNetworkChecked(false);
        } else {
            try {
                this.pendingSsid = CommonUtils.getAutoConnectSsid();
                if(this.pendingSsid != null) {
                    this.notifyNetworkChecked(true);
                    if(type == 4) {
                        ConfirmDialog.show(1L, this.getString(R.string.auto_connect_hint), this.getChildFragmentManager());
                    } else {
                        WifiNetworkManager.getInstance().autoConnect(this.pendingSsid);
                    }
                } else {
                    this.notifyNetworkChecked(false);
                }
            } catch (Exception err) {
                Logger.error(err);
            }
        }

    }
}
