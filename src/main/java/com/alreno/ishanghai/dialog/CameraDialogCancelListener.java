/*
 * When the camera dialog is cancelled, reports the fixed text "camera dialog cancelled" to the
 * owning dialog's callback through onSelect.
 */
package com.alreno.ishanghai.dialog;

import android.content.DialogInterface;

class CameraDialogCancelListener implements DialogInterface.OnCancelListener {
    final CameraDialog owner;

    CameraDialogCancelListener(CameraDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        owner.callback.onSelect("camera dialog cancelled");
    }
}
