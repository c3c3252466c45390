/*
 * Wires a NetworkRatingDialog to its layout. The constructor looks up each view by id, stores it
 * in the dialog's fields and attaches click listeners, and unbind later clears those fields and
 * listeners. The clickable views are also kept here, so unbind can detach their listeners after
 * the dialog's fields are nulled. unbind may run only once per binding.
 */
package com.alreno.icommon.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

public class NetworkRatingDialog_ViewBinding<T extends NetworkRatingDialog> implements Unbinder {
    protected T target;

    private View submitView;
    private View cancelView;
    private View cancelImageView;

    public NetworkRatingDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw if an id is missing from the inflated layout or the
        // view has the wrong type.
        target.m_tvCurrentLocation = Utils.findRequiredViewAsType(source, ViewIds.tv_current_location, "field 'm_tvCurrentLocation'", TextView.class);
        target.m_ratingBar = Utils.findRequiredViewAsType(source, ViewIds.rating_value_bar, "field 'm_ratingBar'", RatingBar.class);

        View view = Utils.findRequiredView(source, ViewIds.btn_rating_submit, "field 'm_btnSubmit' and method 'onSendRatingClick'");
        target.m_btnSubmit = Utils.castView(view, ViewIds.btn_rating_submit, "field 'm_btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new SubmitRatingClickListener(this, target));

        view = Utils.findRequiredView(source, ViewIds.btn_rating_cancel, "field 'm_btnCancel' and method 'onCancelClick'");
        target.m_btnCancel = Utils.castView(view, ViewIds.btn_rating_cancel, "field 'm_btnCancel'", Button.class);
        cancelView = view;
        // The cancel button and the cancel image each get their own listener, and the lookup
        // messages name onCancelClick as the handler for both.
        view.setOnClickListener(new CancelClickListener(this, target));

        view = Utils.findRequiredView(source, ViewIds.img_rating_cancel, "field 'm_imgCancel' and method 'onCancelClick'");
        target.m_imgCancel = Utils.castView(view, ViewIds.img_rating_cancel, "field 'm_imgCancel'", ImageView.class);
        cancelImageView = view;
        view.setOnClickListener(new CancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        NetworkRatingDialog target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.m_tvCurrentLocation = null;
        target.m_ratingBar = null;
        target.m_btnSubmit = null;
        target.m_btnCancel = null;
        target.m_imgCancel = null;

        submitView.setOnClickListener(null);
        submitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        cancelImageView.setOnClickListener(null);
        cancelImageView = null;

        // Clearing target last is what marks this binding as used up.
        this.target = null;
    }
}
