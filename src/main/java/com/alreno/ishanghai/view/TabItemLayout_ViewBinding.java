/*
 * ButterKnife binding for TabItemLayout. The constructor finds the tab image, text and hint dot in
 * source and assigns them to the target, failing if one is missing or has the wrong type. unbind
 * clears those fields again.
 */
package com.alreno.ishanghai.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class TabItemLayout_ViewBinding<T extends TabItemLayout> implements Unbinder {
    protected T target;

    public TabItemLayout_ViewBinding(T target, View source) {
        this.target = target;
        target.m_tabImage = Utils.findRequiredViewAsType(source, R.id.tab_image, "field 'm_tabImage'", ImageView.class);
        target.m_tabTxt = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'm_tabTxt'", TextView.class);
        target.m_hintRoundPoint = Utils.findRequiredView(source, R.id.hint_round_point, "field 'm_hintRoundPoint'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once: target is nulled at the end, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.m_tabImage = null;
        target.m_tabTxt = null;
        target.m_hintRoundPoint = null;
        this.target = null;
    }
}
