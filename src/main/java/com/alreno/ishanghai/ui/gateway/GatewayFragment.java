/*
 * Hosts a drawer menu and a tabbed view pager of sub pages, and swaps the pager's page set when
 * the drawer selection changes. navItems and pageFragments are reassigned together at the same
 * length, and currentPage remembers the last shown index. That lets a page change tell the old sub
 * page it is hidden and the new one it is shown. onCreateView keeps the inflated DrawerLayout,
 * then onViewCreated fills the pager from the drawer's current selection. Back presses go to the
 * drawer first, then to the visible sub page.
 */
package com.alreno.ishanghai.ui.gateway;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.astuetz.PagerSlidingTabStrip;
import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.ViewPagerCompat;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.menu.DrawerMenu;
import com.alreno.ishanghai.menu.DrawerSelection;
import com.alreno.ishanghai.presenter.NaviPresenter;
import com.alreno.ishanghai.map.callback.NaviItemsCallback;
import com.alreno.ishanghai.navi.NaviItem;
import com.alreno.ishanghai.ui.listener.TouchInterceptor;
import com.alreno.ishanghai.ui.fragments.SubPageFragment;

import java.util.List;

import org.pmw.tinylog.Logger;

/**
 * Gateway to multiple sub pages, using drawers and view pagers.
 */
public class GatewayFragment extends WrappedFragment implements DrawerLayout.DrawerListener,
        NaviItemsCallback, TouchInterceptor {
    /**
     * Drawer menu list.
     */
    @BindView(R.id.drawer_menu)
    DrawerMenu m_drawerMenu;
    /**
     * Home container view.
     */
    @BindView(R.id.home_main_layout)
    View m_containerLayout;
    /**
     * Main view pager.
     */
    @BindView(R.id.fragment_pager)
    ViewPagerCompat m_fragmentPager;
    /**
     * Tabs for top pager stripe.
     */
    @BindView(R.id.top_sliding_tabs)
    PagerSlidingTabStrip m_topPagerStripe;
    /**
     * Menu icon.
     */
    @BindView(R.id.image_menu)
    ImageView m_iconMenu;
    /**
     * Root view from onCreateView; it is null before then, and closeDrawerIfOpen checks for that.
     */
    private DrawerLayout drawerLayout;

    /**
     * Pages under current home page item.
     */
    List<NaviItem> navItems;

    /**
     * Currently visible page index.
     */
    private int currentPage = 0;
    /**
     * Sub page fragments of this fragment.
     *
     * @see SubPageFragment
     */
    SubPageFragment[] pageFragments;

    private GatewayPagerAdapter pagerAdapter;


    /**
     * Supplies the presenter that createPresenter hands to the base class; a subclass can override
     * it to return another NaviPresenter.
     */
    protected NaviPresenter newPresenter() {
        return new NaviPresenter();
    }

    /**
     * @return closed drawer or not.
     */
    final boolean closeDrawerIfOpen() {
        // Returns true only when the start drawer is open and not locked open, that is, when this
        // call closes it. Otherwise the back press passes on.
        if (drawerLayout != null) {
            int menuLayout = drawerLayout.getDrawerLockMode(Gravity.START);
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                if (menuLayout != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawerLayout.closeDrawer(Gravity.START);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only ever opens the drawer. Returns false when it is already open or locked closed; the menu
     * icon click ignores the result.
     */
    private boolean toggleDrawer() {
        boolean rc = true;
        int menuLayout = drawerLayout.getDrawerLockMode(Gravity.START);
        // Opens the drawer unless it is already open or locked closed
        if (!drawerLayout.isDrawerOpen(Gravity.START) && menuLayout != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(Gravity.START);
        } else {
            rc = false;
        }
        return rc;
    }

    SubPageFragment createSubPage(String url) {
        if (url.startsWith("ishanghai://")) {
            if ("ishanghai://shanghai/districts".equals(url)) {
            }
        }

        return new WebViewWrapperFragment();
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onStart(int networkType) {
        Logger.debug("onNetworkStatusChanged in GatewayFragment status " + networkType);
        // Navigation items are loaded only for network type 1; any other value leaves the current
        // items as they are.
        if (networkType == 1) {
            ((NaviPresenter) presenter).loadNavItems();
        }
    }

    @Override
    protected int getPageType() {
        return 1;
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        // The flag is inverted before it reaches the pager, so enabling touch passes false to
        // setViewTouchMode.
        m_fragmentPager.setViewTouchMode(!enabled);
    }

    @Override
    public boolean onBackPressed() {
        // The drawer takes the press first. Otherwise the current sub page may handle it, falling
        // back to the base class; the bounds and null checks skip slots that are still empty.
        if (closeDrawerIfOpen()) {
            return true;
        } else {
            int item = m_fragmentPager.getCurrentItem();
            if (item >= 0 && item < pageFragments.length && pageFragments[item] != null) {
                return pageFragments[item].onBackPressed() || super.onBackPressed();
            }
        }
        return super.onBackPressed();
    }

    /**
     * Update pages in pager
     */
    public void updatePages(boolean refreshPages, List<NaviItem> pages, int position) {
        // Ignored until the view exists, because the pager and tab strip are bound only then.
        if (!viewCreated) {
            return;
        }
        if (refreshPages) {
            // New items rebuild the fragment array and adapter at the new size. The adapter is set
            // before moving to the position, and the tab strip is reattached last so its tabs
            // match the pages.
            navItems = pages;
            pageFragments = new SubPageFragment[pages.size()];
            pagerAdapter = new GatewayPagerAdapter(this, getChildFragmentManager());
            m_fragmentPager.setAdapter(pagerAdapter);
            if (m_fragmentPager.getCurrentItem() != position) {
                m_fragmentPager.setCurrentItem(position, true);
            }
            m_topPagerStripe.setViewPager(m_fragmentPager);
        } else if (m_fragmentPager.getCurrentItem() != position) {
            // Without a refresh only the position changes, and out-of-range indexes are dropped:
            // position 5 with 3 pages does nothing.
            if (position < pageFragments.length) {
                m_fragmentPager.setCurrentItem(position, true);
            }
        }
    }

    @Override
    public void onNaviItemsLoaded(NaviItem[] items) {
        // Errors while setting menu items are caught and passed to Logger.error instead
        // of propagating.
        try {
            m_drawerMenu.setMenuItems(items);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public boolean shouldIntercept(String url) {
        // The drawer menu's selectItem result decides whether the URL is intercepted.
        return m_drawerMenu.selectItem(url);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug("onCreateView in GatewayFragment " + this);
        // The layout root must be a DrawerLayout; it is kept because the drawer methods use it
        // directly.
        drawerLayout = (DrawerLayout) inflater.inflate(R.layout.fragment_main_home, container, false);
        return drawerLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    /**
     * Single tap event on menu icon.
     */
    @OnClick(R.id.image_menu)
    public void onIconMenuClick() {
        toggleDrawer();
    }

    @OnPageChange(R.id.fragment_pager)
    public void onPageChanged(int position) {
        CommonUtils.hideKeyboard(getActivity());
        try {
            // Reports the new page's view name, then hides the previous sub page and shows the new
            // one. For example, moving from 0 to 2 calls onPageHidden on slot 0, then onPageShown
            // on slot 2. Failures are only logged and currentPage is still updated, so the next
            // change hides the right page.
            EventBusHolder.getInstance().setPage(navItems.get(position).getPageViewName());
            if (currentPage < pageFragments.length && pageFragments[currentPage] != null) {
                pageFragments[currentPage].onPageHidden();
            }
            if (pageFragments[position] != null) {
                pageFragments[position].onPageShown();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        currentPage = position;
        // Keeps the drawer's highlighted sub item in step with the pager.
        m_drawerMenu.setSubItemSelected(position);

    }

    @Override
    public void onPause() {
        // The visible sub page is told it is hidden before the base pause runs.
        int currentItem = m_fragmentPager.getCurrentItem();
        if (currentItem >= 0 && currentItem < pageFragments.length && pageFragments[currentItem] != null) {
            pageFragments[currentItem].onPageHidden();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        int currentItem = m_fragmentPager.getCurrentItem();
        // The bound taken from pageFragments also indexes navItems, which relies on both having
        // the same length.
        if (currentItem >= 0 && currentItem < pageFragments.length) {
            EventBusHolder.getInstance().setPage(navItems.get(currentItem).getPageViewName());
            if (currentItem < pageFragments.length && pageFragments[currentItem] != null) {
                pageFragments[currentItem].onPageShown();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawerLayout.setDrawerListener(this);
        m_drawerMenu.setDrawerListener(new NaviListListener(this));

        m_iconMenu.setImageDrawable(BitmapManager.getInstance().loadDrawable("icon_menu_more.png"));

        DrawerSelection selection = m_drawerMenu.getCurrentSelected();
        // Uses the selected item's sub pages if it has any, else the home sub pages, and sizes the
        // fragment array to match before the adapter is set.
        navItems = selection.subItems != null ? selection.subItems : m_drawerMenu.getHomeSubPages();
        pageFragments = new SubPageFragment[navItems.size()];
        pagerAdapter = new GatewayPagerAdapter(this, getChildFragmentManager());
        m_fragmentPager.setAdapter(pagerAdapter);
        // The tab strip is bound after the adapter and position so it reads the final page list.
        m_fragmentPager.setCurrentItem(selection.position, true);
        m_topPagerStripe.setViewPager(m_fragmentPager);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }
}
