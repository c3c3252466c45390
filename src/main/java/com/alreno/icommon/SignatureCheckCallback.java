package com.alreno.icommon;

import android.content.Context;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

import org.pmw.tinylog.Logger;

/**
 * Gets SignatureChecker's result on the main thread; a mismatch shows and logs the label.
 */
final class SignatureCheckCallback extends LoggingSingleSubscriber<Boolean> {
    final Context context;
    final String label;

    SignatureCheckCallback(Context context, String label) {
        this.context = context;
        this.label = label;
    }

    @Override
    public void onSuccess(Boolean valid) {
        if (!Boolean.TRUE.equals(valid)) {
            Logger.warn("signature check failed: " + label);
            CommonUtils.showToast(context, label);
        }
    }
}
