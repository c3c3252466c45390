/*
 * Connects the holder's two view fields to the views found by id in the item layout, and clears
 * them on unbind so the holder no longer references those views.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class MoreInfosFragment$ShDetailRecyclerHolder_ViewBinding<T extends MoreInfosFragment$ShDetailRecyclerHolder> implements Unbinder {
    protected T target;

    public MoreInfosFragment$ShDetailRecyclerHolder_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has another type.
        target.mInfoImg = Utils.findRequiredViewAsType(source, R.id.tiny_info_image,
                "field 'mInfoImg'", ImageView.class);
        target.mInfoTxt = Utils.findRequiredViewAsType(source, R.id.tiny_info_text,
                "field 'mInfoTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call sets target to null at its end.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mInfoImg = null;
            target.mInfoTxt = null;
            this.target = null;
        }
    }
}
