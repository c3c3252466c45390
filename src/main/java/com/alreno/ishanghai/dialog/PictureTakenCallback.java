/*
 * Handles a finished capture. It stops the preview, keeps the bytes on the dialog, relabels the
 * buttons for upload and cancel, and sets photoTaken so the cancel button next offers a retake.
 */
package com.alreno.ishanghai.dialog;

import android.hardware.Camera;
import android.hardware.Camera.PictureCallback;

import com.alreno.ishanghai.R;

class PictureTakenCallback implements PictureCallback {

	final PhotoUploadClickListener owner;

	PictureTakenCallback(PhotoUploadClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		owner.owner.cameraPreview.stopPreview();
		owner.owner.photoData = data;
		owner.owner.photoOkButton.setText(owner.owner.getContext().getString(R.string.photo_upload));
		owner.owner.photoCancelButton.setText(owner.owner.getContext().getString(R.string.photo_cancel));
		owner.owner.photoTaken = true;
	}

}
