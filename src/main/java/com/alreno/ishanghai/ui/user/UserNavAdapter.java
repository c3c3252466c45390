/*
 * Builds the fixed nav rows for the user page: device management, settings and about. Each row has
 * an icon, empty detail text and a forward arrow.
 */
package com.alreno.ishanghai.ui.user;

import android.content.Context;

import com.alreno.icommon.fragment.navigate.NavLineItem;
import com.alreno.icommon.fragment.navigate.NavListAdapter;
import com.alreno.ishanghai.R;

import java.util.ArrayList;

public class UserNavAdapter extends NavListAdapter {

	public UserNavAdapter(Context context, int resource) {
		super(context, resource);
		
		ArrayList<NavLineItem> items = new ArrayList<NavLineItem>();
		
		items.add(new NavLineItem(R.drawable.icon_user_devices, context.getString(R.string.device_management_lineitem), context.getString(R.string.empty_txt),
				R.drawable.btn_arrow_forward));
		items.add(new NavLineItem(R.drawable.icon_setting, context.getString(R.string.settings_lineitem),context.getString(R.string.empty_txt),
				R.drawable.btn_arrow_forward));
		items.add(new NavLineItem(R.drawable.icon_user_about, context.getString(R.string.about_lineitem),context.getString(R.string.empty_txt),
				R.drawable.btn_arrow_forward));
		
		// The row order sets the positions UserFragment uses for badges (0 device management, 2
		// about) and for navTargets.
		setItems(items, false);
		
	}

}
