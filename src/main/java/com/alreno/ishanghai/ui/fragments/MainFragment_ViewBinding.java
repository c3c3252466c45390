/*
 * Sets MainFragment's bottom bar and its three tab buttons from the inflated view, and clears them
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.view.TabItemLayout;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
    protected T target;

    public MainFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.m_bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'm_bottomTabLayout'", LinearLayout.class);
        // The array order network, discover, mine fixes the tab indexes 0..2 that MainFragment
        // uses with its icon, title, tag and fragment arrays.
        target.m_tabButtons = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tab_network_btn_layout, "field 'm_tabButtons'", TabItemLayout.class), Utils.findRequiredViewAsType(source, R.id.tab_discover_btn_layout, "field 'm_tabButtons'", TabItemLayout.class), Utils.findRequiredViewAsType(source, R.id.tab_mine_btn_layout, "field 'm_tabButtons'", TabItemLayout.class));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // After unbind these fields are null, so MainFragment code that touches the buttons
            // must not run after this.
            target.m_bottomTabLayout = null;
            target.m_tabButtons = null;
            this.target = null;
        }
    }
}
