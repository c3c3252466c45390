/*
 * When clicked, resets the owning camera dialog's camera preview; nothing else about the dialog is
 * changed.
 */
package com.alreno.ishanghai.dialog;

import android.view.View;

class EnableControlsClickListener implements View.OnClickListener {
    final CameraDialog owner;

    EnableControlsClickListener(CameraDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.cameraPreview.reset();
    }
}
