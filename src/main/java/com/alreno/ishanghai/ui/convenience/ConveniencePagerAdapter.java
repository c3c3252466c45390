/*
 * Supplies the three convenience pages and their titles to the pager, and records each
 * instantiated page back into ConvenienceFragment.subFragments so the host can reach it.
 */
package com.alreno.ishanghai.ui.convenience;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.alreno.ishanghai.ui.convenience.finance.FinanceFragment;
import com.alreno.ishanghai.ui.convenience.life.LifeFragment;
import com.alreno.ishanghai.ui.convenience.shanghai.ShanghaiFragment;
import com.alreno.ishanghai.ui.fragments.SubPageFragment;

class ConveniencePagerAdapter extends FragmentPagerAdapter {
    final ConvenienceFragment fragment;
    public ConveniencePagerAdapter(ConvenienceFragment fragment,FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps any position inside the three titles, for example position 4 shows
        // title 1.
        return fragment.tabTitles[position % 3];
    }

    @Override
    public int getCount() {
        // Fixed at 3 to match the lengths of tabTitles, TAB_NAMES and subFragments.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position beyond 2.
        SubPageFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new ShanghaiFragment();
                break;
            case 1:
                fragment = new FinanceFragment();
                break;
            case 2:
                fragment = new LifeFragment();
                break;
        }

        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter reuses a fragment it already holds under its tag instead of calling
        // getItem again, so recording the page here also covers restored pages.
        SubPageFragment f = (SubPageFragment)super.instantiateItem(container,position);
        this.fragment.subFragments[position] = f;
        this.fragment.subFragments[position].setParent(this.fragment);
        return f;
    }
}
