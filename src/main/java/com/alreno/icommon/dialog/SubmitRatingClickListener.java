package com.alreno.icommon.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that passes submit clicks to NetworkRatingDialog.onSendRatingClick(), so a
 * rapid second tap does not send the rating twice.
 */
class SubmitRatingClickListener extends DebouncingOnClickListener {
    final NetworkRatingDialog_ViewBinding binding;
    final NetworkRatingDialog dialog;

    SubmitRatingClickListener(NetworkRatingDialog_ViewBinding binding, NetworkRatingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onSendRatingClick();
    }
}
