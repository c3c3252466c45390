/*
 * Reacts to tab selection by hiding the soft keyboard and reporting the newly shown page's name;
 * scroll callbacks are ignored.
 */
package com.alreno.ishanghai.ui.convenience;

import android.support.v4.view.ViewPager;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.auth.EventBusHolder;

import org.pmw.tinylog.Logger;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final ConvenienceFragment fragment;
    TabPageChangeListener(ConvenienceFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        CommonUtils.hideKeyboard(fragment.getActivity());
        // An index outside TAB_NAMES throws here, and the exception is logged rather than allowed
        // to escape the pager callback.
        try {
            EventBusHolder.getInstance().setPage(ConvenienceFragment.TAB_NAMES[position]);
        }
        catch(Exception ex)
        {
            Logger.error(ex);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
