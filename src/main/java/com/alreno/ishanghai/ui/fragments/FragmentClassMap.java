/*
 * Maps string keys of the form "module:name" to fragment classes so a page's class can be looked
 * up by name. The constructor fills the whole table, so every new instance holds the same entries.
 * The ishanghai prefix marks classes from this app, and the icommon prefix marks classes from the
 * shared library packages. An unknown key returns null, as with any HashMap. Putting an existing
 * key again would silently replace the earlier class, so each key must stay unique.
 */
package com.alreno.ishanghai.ui.fragments;

import com.alreno.ishanghai.metro.MetroPagesFragment;
import com.alreno.ishanghai.ui.convenience.finance.FinanceFragment;
import com.alreno.ishanghai.ui.convenience.finance.FinanceStrategyFragment;
import com.alreno.ishanghai.ui.convenience.finance.StockListFragment;
import com.alreno.ishanghai.ui.convenience.shanghai.CarPlateTrendFragment;
import com.alreno.ishanghai.ui.convenience.shanghai.FuelTrendFragment;
import com.alreno.ishanghai.ui.convenience.shanghai.KPIListFragment;
import com.alreno.ishanghai.ui.convenience.shanghai.SurfaceWaterFragment;
import com.alreno.ishanghai.ui.convenience.shanghai.WeatherDetailFragment;
import com.alreno.ishanghai.ui.convenience.shanghai.issue.IssueDetailFragment;
import com.alreno.ishanghai.ui.convenience.shanghai.issue.IssueLocationFragment;
import com.alreno.ishanghai.ui.convenience.ConvenienceFragment;
import com.alreno.ishanghai.ui.event.EventFragment;
import com.alreno.ishanghai.ui.gateway.GatewayFragment;
import com.alreno.ishanghai.ui.network.MoreInfosFragment;
import com.alreno.ishanghai.ui.network.NetworkFragment;
import com.alreno.ishanghai.ui.network.NetworkMapFragment;
import com.alreno.ishanghai.ui.network.WifiMapFragment;
import com.alreno.ishanghai.ui.radio.AlbumFragment;
import com.alreno.ishanghai.ui.radio.AudioFragment;
import com.alreno.ishanghai.ui.radio.PlayerFragment;
import com.alreno.ishanghai.ui.radio.RadioLizhiFragment;

import com.alreno.icommon.fragment.navigate.AccountDevicesFragment;
import com.alreno.icommon.fragment.navigate.AccountInfoFragment;
import com.alreno.icommon.fragment.navigate.AppAboutFragment;
import com.alreno.icommon.fragment.navigate.AppSettingFragment;
import com.alreno.icommon.fragment.navigate.ChangePasswordFragment;
import com.alreno.icommon.fragment.navigate.DeviceDetailFragment;
import com.alreno.icommon.fragment.navigate.DeviceRegisterFragment;
import com.alreno.icommon.fragment.points.MyAchievementFragment;
import com.alreno.icommon.fragment.points.MyPointsFragment;
import com.alreno.icommon.fragment.points.MyRankFragment;
import com.alreno.icommon.fragment.points.PointsRecordsFragment;
import com.alreno.icommon.fragment.points.PointsRulesFragment;
import com.alreno.icommon.fragment.points.PointsStoreFragment;
import com.alreno.ishanghai.ui.user.AchievementFragment;

import java.util.HashMap;

/**
 * Mapping from fragment name to fragment class.
 */
final class FragmentClassMap extends HashMap<String, Class> {

    FragmentClassMap() {
        // Top-level screens come first: the main and launch screens, the two web pages, and the
        // gateway, event, sweepstake and metro pages.
        put("ishanghai:fragment_main", MainFragment.class);
        put("ishanghai:fragment_launch_screen", LaunchScreenFragment.class);
        put("ishanghai:fragment_webview", WebFragment.class);
        put("ishanghai:fragment_tianyi_web", TianyiWebFragment.class);
        put("ishanghai:fragment_gateway", GatewayFragment.class);
        put("ishanghai:fragment_event", EventFragment.class);
        put("ishanghai:fragment_sweepstake", SweepStakeFragment.class);
        put("ishanghai:fragment_metro", MetroPagesFragment.class);

        // The achievement key here maps to this app's user package, while
        // icommon:fragment_my_achievement below maps a different class.
        put("ishanghai:fragment_network", NetworkFragment.class);
        put("ishanghai:fragment_wifi_map", WifiMapFragment.class);
        put("ishanghai:fragment_achievement", AchievementFragment.class);

        // The four radio keys share the fragment_radio_ prefix and map to the radio package's
        // list, album, audio and player pages.
        put("ishanghai:fragment_radio_lizhi", RadioLizhiFragment.class);
        put("ishanghai:fragment_radio_album", AlbumFragment.class);
        put("ishanghai:fragment_radio_audio", AudioFragment.class);
        put("ishanghai:fragment_radio_player", PlayerFragment.class);

        // 天气
        put("ishanghai:fragment_weather_detail", WeatherDetailFragment.class);
        // 车牌
        put("ishanghai:fragment_carplate", CarPlateTrendFragment.class);
        // 轻油
        put("ishanghai:fragment_fuel_trend", FuelTrendFragment.class);
        // 水位
        put("ishanghai:fragment_water_detail", SurfaceWaterFragment.class);
        // Keys are matched exactly as written. Not all contain fragment_: ishanghai:stock_list and
        // ishanghai:finance_strategy don't, and the finance data key is spelled
        // fragment_finace_data.
        put("ishanghai:fragment_kpi_list", KPIListFragment.class);
        // 个股列表
        put("ishanghai:stock_list", StockListFragment.class);
        // 交易策略
        put("ishanghai:finance_strategy", FinanceStrategyFragment.class);
        // 行情
        put("ishanghai:fragment_finace_data", FinanceFragment.class);
        // 便民: the Shanghai, finance and life tabs and the radio icon
        put("ishanghai:fragment_convenience", ConvenienceFragment.class);

        // 详情
        put("ishanghai:fragment_issue_detail", IssueDetailFragment.class);
        // 地图
        put("ishanghai:fragment_issue_location", IssueLocationFragment.class);
        // 热点资讯
        put("ishanghai:fragment_more_infos", MoreInfosFragment.class);
        // The network map key sits with the issue and info pages but maps to the network package,
        // alongside the wifi map registered above.
        put("ishanghai:fragment_network_map", NetworkMapFragment.class);

        // The account, device, settings and points pages of icommon (the Mine tab).
        put("icommon:fragment_account_info", AccountInfoFragment.class);
        // Renaming any key string breaks every lookup that still uses the old name.
        put("icommon:fragment_change_password", ChangePasswordFragment.class);
        put("icommon:fragment_account_device", AccountDevicesFragment.class);
        put("icommon:fragment_device_detail", DeviceDetailFragment.class);
        put("icommon:fragment_device_register", DeviceRegisterFragment.class);
        put("icommon:fragment_app_setting", AppSettingFragment.class);
        put("icommon:fragment_app_about", AppAboutFragment.class);
        // From here down, the points pages all come from the icommon points package.
        put("icommon:fragment_my_points", MyPointsFragment.class);
        put("icommon:fragment_points_records", PointsRecordsFragment.class);
        put("icommon:fragment_my_achievement", MyAchievementFragment.class);
        put("icommon:fragment_points_rules", PointsRulesFragment.class);
        put("icommon:fragment_my_rank", MyRankFragment.class);
        // The map is complete once the constructor returns, so reads right after construction see
        // every key.
        put("icommon:fragment_points_store", PointsStoreFragment.class);
    }
}
