package com.alreno.ishanghai.ui.gateway;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.alreno.ishanghai.navi.NaviItem;
import com.alreno.ishanghai.ui.fragments.SubPageFragment;

class GatewayPagerAdapter extends FragmentStatePagerAdapter
{
    final GatewayFragment fragment;

    public GatewayPagerAdapter(GatewayFragment fragment, FragmentManager fragmentActivityGateway)
    {
        super(fragmentActivityGateway);
        this.fragment = fragment;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return ((NaviItem)fragment.navItems.get(position)).getName();
    }

    @Override
    public int getCount()
    {
        // The count follows pageFragments, while titles index navItems. Both must keep the same
        // length.
        return fragment.pageFragments == null ? 0 : fragment.pageFragments.length;
    }



    @Override
    public int getItemPosition(Object object)
    {
        // After notifyDataSetChanged, every page counts as removed and is rebuilt.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Each slot is created lazily and cached until its page is destroyed. If the nav item is
        // null, the slot stays null.
        if (fragment.pageFragments[position] == null && fragment.navItems.get(position) != null)
        {
            fragment.pageFragments[position] = fragment.createSubPage(((NaviItem)fragment.navItems.get(position)).getUrl());
        }
        return fragment.pageFragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The base class may return a restored fragment rather than the one from getItem. So the
        // slot, callback and page argument are reapplied every time. The page the pager opens on
        // gets no page change, so it is shown here.
        SubPageFragment result = (SubPageFragment)super.instantiateItem(container, position);
        fragment.pageFragments[position] = result;
        fragment.pageFragments[position].setParent(fragment);
        fragment.pageFragments[position].setPageArgument((Parcelable)fragment.navItems.get(position));
        if (position == fragment.m_fragmentPager.getCurrentItem()) result.onPageShown();
        return result;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        super.destroyItem(container, position, object);
        if (fragment.pageFragments != null && position < fragment.pageFragments.length && fragment.pageFragments[position] == object)
        {
            fragment.pageFragments[position] = null;
        }
    }
}
