/*
 * Forwards the view pager's page selection to the gateway fragment's onPageChanged.
 */
package com.alreno.ishanghai.ui.gateway;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final GatewayFragment_ViewBinding viewBinding;

    final GatewayFragment fragment;

    PageChangeListener(GatewayFragment_ViewBinding binding, GatewayFragment fragment)
    {
        viewBinding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position)
    {
        fragment.onPageChanged(position);
    }

    /**
     * Scroll progress and scroll state changes are ignored; only a settled selection reaches the
     * fragment.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
}
