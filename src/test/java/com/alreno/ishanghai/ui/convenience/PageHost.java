package com.alreno.ishanghai.ui.convenience;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alreno.icommon.fragment.management.FragmentStackManager;
import com.alreno.icommon.fragment.management.FragmentNavigator;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.ishanghai.R;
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
import com.alreno.ishanghai.ui.fragments.callbacks.WebPageCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Until the shell's activity compiles: hosts the convenience pages with the app's
 * FragmentStackManager under their FragmentClassMap keys, and keeps the web pages they open.
 */
public class PageHost extends FragmentActivity implements FragmentNavigator, WebPageCallback {
    public static final HashMap<String, Class> registry = new HashMap<>();

    static {
        registry.put("ishanghai:fragment_weather_detail", WeatherDetailFragment.class);
        registry.put("ishanghai:fragment_carplate", CarPlateTrendFragment.class);
        registry.put("ishanghai:fragment_fuel_trend", FuelTrendFragment.class);
        registry.put("ishanghai:fragment_water_detail", SurfaceWaterFragment.class);
        registry.put("ishanghai:fragment_kpi_list", KPIListFragment.class);
        registry.put("ishanghai:stock_list", StockListFragment.class);
        registry.put("ishanghai:finance_strategy", FinanceStrategyFragment.class);
        registry.put("ishanghai:fragment_finace_data", FinanceFragment.class);
        registry.put("ishanghai:fragment_issue_detail", IssueDetailFragment.class);
        registry.put("ishanghai:fragment_issue_location", IssueLocationFragment.class);
    }
    public FragmentStackManager stack;
    public final List<String> webPages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        stack = new FragmentStackManager(this);
        stack.setRegistry(registry);
    }

    /** Shows a page that no key names (a pager's page) as the first page. */
    public Fragment open(Fragment page) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** The page on top. */
    public Fragment page() {
        getSupportFragmentManager().executePendingTransactions();
        return getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    public void popBackStack() { stack.popBackStack(); }
    public void showFragment(String n) { stack.showFragment(n, true, null); }
    public void showFragment(String n, int[] a) { stack.showFragment(n, true, a); }
    public void showFragment(String n, Parcelable p, int[] a) { stack.showFragment(n, p, true, a); }
    public void showFragment(String n, Parcelable p, int[] a, WrappedFragment t) { stack.showFragment(n, p, true, a, t); }
    public void showFragment(String n, Parcelable[] p, int[] a) { stack.showFragment(n, p, true, a); }
    public void showFragment(String n, String[] p, int[] a) { stack.showFragment(n, p, true, a); }
    public void openWebPage(String url, String title) { webPages.add(url); }
    public void onWebPageEvent(String url, String title, String[] params) { webPages.add(url); }
    public void onToastRequested(String m, int d) {}
    public void onHideBottomTab() {}
    public void onShowBottomTab() {}
    public void onLoginRequired() {}
    public void onLogoutConfirm() {}
    public void onVersionCheck(VersionCheck v) {}
    public void onConnectWifi() {}
}
