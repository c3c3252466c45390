/*
 * Butter Knife binding for SiteAroundHolder: the constructor looks up the four row views by id and
 * assigns them to the holder's fields, failing if any is missing or of another type; unbind nulls
 * those fields and forgets the target.
 */
package com.alreno.ishanghai.ui.network.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class SiteAroundHolder_ViewBinding<T extends SiteAroundHolder> implements Unbinder {
    protected T target;

    public SiteAroundHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.m_imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'm_imgLocation'", ImageView.class);
        target.m_tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'm_tvDistance'", TextView.class);
        target.m_tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'm_tvSiteName'", TextView.class);
        target.m_tvSiteAddress = Utils.findRequiredViewAsType(source, R.id.tv_site_address, "field 'm_tvSiteAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.m_imgLocation = null;
        target.m_tvDistance = null;
        target.m_tvSiteName = null;
        target.m_tvSiteAddress = null;

        this.target = null;
    }
}
