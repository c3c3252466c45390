/*
 * Sets up a pager with one page per entry of TAB_TITLES and binds the tab strip to it. The
 * adapter's getItem builds a new page fragment for each position. All pages are kept alive, and
 * the tab strip takes its titles from the adapter.
 */
package com.alreno.ishanghai.metro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.RadioFragmentPresenter;

/**
 * Holds the metro pages (shopping, films, mine) in a pager with their tabs; the activity is their
 * NavigationListener.
 */
public class MetroPagesFragment extends WrappedFragment {

    /**
     * The length of this array sets both the page count and the offscreen limit. A new page needs
     * a title here and a case in getItem.
     */
    private static final int[] TAB_TITLES = {R.string.metro_shopping, R.string.metro_film, R.string.metro_mine};

    @Override
    protected TypedViewPresenter createPresenter() {
        return new RadioFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_metro_pages;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = (ViewPager) view.findViewById(R.id.fragment_pager);
        // The adapter has to be set before the tab strip binds to the pager, because the strip
        // reads the page count and titles from it.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // getString needs this fragment to be attached to its activity.
                return getString(TAB_TITLES[position]);
            }

            @Override
            public Fragment getItem(int position) {
                // Any position from 2 upward returns the mine page.
                switch (position) {
                    case 0:
                        return new ISHShoppingFragment();
                    case 1:
                        return new ISHFilmFragment();
                    default:
                        return new ISHMineFragment();
                }
            }
        });
        // ISHMetroFragment lays its tiles out once, so every page keeps its view.
        pager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        ((PagerSlidingTabStrip) view.findViewById(R.id.top_sliding_tabs)).setViewPager(pager);
    }
}
