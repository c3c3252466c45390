/*
 * Looks up the fragment's title layout and recycler view by id when constructed. On unbind it sets
 * both fields and its own target reference to null.
 */
package com.alreno.ishanghai.ui.network;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class MoreInfosFragment_ViewBinding<T extends MoreInfosFragment> implements Unbinder {
    protected T target;

    /**
     * Both lookups are required: a missing id or a view of another type throws, and the message
     * names the field.
     */
    public MoreInfosFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.m_moreInfoTitleLayout = Utils.findRequiredViewAsType(source, R.id.layout_more_info_title, "field 'm_moreInfoTitleLayout'", RelativeLayout.class);
        target.m_shBriefRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_shanghai_infos, "field 'm_shBriefRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws IllegalStateException, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.m_moreInfoTitleLayout = null;
            target.m_shBriefRecyclerView = null;

            this.target = null;
        }
    }
}
