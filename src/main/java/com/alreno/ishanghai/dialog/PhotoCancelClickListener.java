/*
 * Makes the cancel button act in two modes: before a capture it cancels the dialog, and after one
 * it restores the labels, clears photoTaken and restarts the preview for a retake.
 */
package com.alreno.ishanghai.dialog;

import android.view.View;
import android.view.View.OnClickListener;

import com.alreno.ishanghai.R;

class PhotoCancelClickListener implements OnClickListener {

	final CameraDialog owner;

	PhotoCancelClickListener(CameraDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (!owner.photoTaken) {
			owner.cancel();
		} else {
			owner.photoOkButton.setText(owner.getContext().getString(R.string.do_take_photo));
			owner.photoCancelButton.setText(owner.getContext().getString(R.string.return_text));
			owner.photoTaken = false;
			owner.cameraPreview.startPreview();
		}
	}
}
