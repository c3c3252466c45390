/*
 * Supplies the movie page's five AdItemView tiles, each tagged MetroCategory.Movie, to the shared
 * metro fragment, which marks them ready and lays them out when the page is resumed.
 */
package com.alreno.ishanghai.metro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.ishanghai.metro.data.AdInfo;
import com.alreno.ishanghai.metro.item.AdItemView;
import com.alreno.ishanghai.metro.itemrecord.MetroCategory;

/**
 * 电影Fragment
 */
public class ISHFilmFragment extends ISHMetroFragment {

    @Override
    protected void populateItems(Context context) {
        items.add(new AdItemView(context, 0, 0, 4, 1, new AdInfo("com.nuomi", "http://www.nuomi.com", "ad_nuomi"), MetroCategory.Movie));

        items.add(new AdItemView(context, 0, 3, 2, 2, new AdInfo("com.gewara", "http://gewara.com", "ad_gewara"), MetroCategory.Movie));
        items.add(new AdItemView(context, 2, 3, 2, 2, new AdInfo("com.mtime", "http://mtime.com", "ad_mtime"), MetroCategory.Movie));

        items.add(new AdItemView(context, 0, 5, 2, 2, new AdInfo("com.douban.frodo", "http://www.douban.com", "ad_douban"), MetroCategory.Movie));
        items.add(new AdItemView(context, 2, 5, 2, 2, new AdInfo("com.spider.film", "http://film.spider.com.cn", "ad_spider"), MetroCategory.Movie));

        // Must stay last: the base call sets loadState to ready and may arrange at once, so an
        // item added after it could miss that layout pass.
        super.populateItems(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class already assigns rootView, so this stores the same inflated view again.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }
}
