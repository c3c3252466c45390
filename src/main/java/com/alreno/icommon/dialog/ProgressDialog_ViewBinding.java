/*
 * Connects a ProgressDialog to its layout. Three display views are found and assigned, and the
 * negative button is also wired to a debounced listener that calls onNegativeClick. unbind
 * reverses this once, nulling the fields and detaching the listener.
 */
package com.alreno.icommon.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

public class ProgressDialog_ViewBinding<T extends ProgressDialog> implements Unbinder {
    protected T target;

    private View negativeView;

    public ProgressDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so the
        // layout must contain all four views.
        target.m_progressBar = Utils.findRequiredViewAsType(source, ViewIds.progress_bar, "field 'm_progressBar'", ProgressBar.class);
        target.m_totalSizeView = Utils.findRequiredViewAsType(source, ViewIds.textview_total_size, "field 'm_totalSizeView'", TextView.class);
        target.m_percentView = Utils.findRequiredViewAsType(source, ViewIds.textview_percent, "field 'm_percentView'", TextView.class);

        View view = Utils.findRequiredView(source, ViewIds.btn_negative, "field 'm_negativeBtn' and method 'onNegativeClick'");
        target.m_negativeBtn = Utils.castView(view, ViewIds.btn_negative, "field 'm_negativeBtn'", Button.class);
        negativeView = view;
        view.setOnClickListener(new ProgressNegativeClickListener(this, (ProgressDialog)target));
    }

    @Override
    public void unbind() {
        ProgressDialog target = this.target;
        // A repeated unbind throws because the first call cleared target.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        target.m_progressBar = null;
        target.m_totalSizeView = null;
        target.m_percentView = null;
        target.m_negativeBtn = null;

        // negativeView is kept separately so its listener can still be removed after the dialog's
        // button field is nulled.
        negativeView.setOnClickListener(null);
        negativeView = null;

        this.target = null;
    }
}
