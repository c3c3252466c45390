/*
 * Fills the shopping page with fourteen AdItemView tiles tagged MetroCategory.Shopping, then hands
 * them to the base fragment, which marks them ready and lays them out.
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
 * 购物Fragment
 */
public class ISHShoppingFragment extends ISHMetroFragment {

    @Override
    protected void populateItems(Context context) {
        items.add(new AdItemView(context, 0, 0, 2, 2, new AdInfo("com.tmall.wireless", "http://www.tmall.com", "ad_tmall"), MetroCategory.Shopping));
        items.add(new AdItemView(context, 2, 0, 2, 2, new AdInfo("com.taobao.taobao", "http://www.taobao.com", "ad_taobao"), MetroCategory.Shopping));

        // This entry and the juhuasuan and paipai entries pass null as the first AdInfo argument,
        // where the others pass a package-style name.
        items.add(new AdItemView(context, 0, 2, 2, 1, new AdInfo(null, "http://www.amazon.cn", "ad_amazon"), MetroCategory.Shopping));
        items.add(new AdItemView(context, 2, 2, 1, 1, new AdInfo("com.jingdong.app.mall", "http://www.jd.com", "ad_jingdong"), MetroCategory.Shopping));
        items.add(new AdItemView(context, 3, 2, 1, 1, new AdInfo("com.thestore.main", "http://www.yhd.com", "ad_yhd"), MetroCategory.Shopping));

        items.add(new AdItemView(context, 0, 3, 2, 1, new AdInfo("com.achievo.vipshop", "http://www.vip.com", "ad_vipshop"), MetroCategory.Shopping));
        items.add(new AdItemView(context, 2, 3, 2, 1, new AdInfo("com.jm.android.jumei", "http://www.jumei.com", "ad_jumei"), MetroCategory.Shopping));

        items.add(new AdItemView(context, 0, 4, 1, 1, new AdInfo("com.meilishuo", "http://www.meilishuo.com", "ad_meilishuo"), MetroCategory.Shopping));
        items.add(new AdItemView(context, 1, 4, 2, 1, new AdInfo("com.mogujie", "http://www.mogujie.com", "ad_mogujie"), MetroCategory.Shopping));
        items.add(new AdItemView(context, 3, 4, 1, 1, new AdInfo(null, "http://www.juhuasuan.com", "ad_juhuasuan"), MetroCategory.Shopping));

        items.add(new AdItemView(context, 0, 5, 1, 1, new AdInfo("com.mia.miababy", "http://www.miyabaobei.com", "ad_miyabaobei"), MetroCategory.Shopping));
        items.add(new AdItemView(context, 1, 5, 1, 1, new AdInfo("com.sankuai.meituan", "http://www.meituan.com", "ad_meituan"), MetroCategory.Shopping));

        items.add(new AdItemView(context, 0, 6, 2, 1, new AdInfo(null, "http://www.paipai.com", "ad_paipai"), MetroCategory.Shopping));

        // List order is also the order arrangeItems adds views, so this entry is added last even
        // though its second integer, 5, is lower than the 6 of the entry before it.
        items.add(new AdItemView(context, 2, 5, 2, 2, new AdInfo("com.dangdang.buy2", "http://www.dangdang.com", "ad_dangdang"), MetroCategory.Shopping));
        // Called last so loadState becomes ready only after every item is in the list.
        super.populateItems(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to the base, which inflates the layout and creates the item listener.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }
}
