/*
 * Runs the camera dialog's two-step OK button. Before a photo exists, a press takes a picture
 * through PictureTakenCallback. After that, a press uploads the photo data for the event's id
 * through PhotoUploadCallback.
 */
package com.alreno.ishanghai.dialog;

import android.view.View;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.ishanghai.R;

class PhotoUploadClickListener implements View.OnClickListener {
    final CameraDialog owner;

    PhotoUploadClickListener(CameraDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The photoTaken flag chooses the step, so the same button first captures and then
        // uploads.
        if (!owner.photoTaken) {
            owner.cameraPreview.takePicture(new PictureTakenCallback(this));
        } else if (owner.photoData != null && owner.eventDetail != null) {
            owner.photoOkButton.setText(owner.getContext().getString(R.string.photo_uploading));
            owner.photoOkButton.setEnabled(false);
            owner.photoCancelButton.setEnabled(false);
            ImageLoader.getInstance().uploadPhoto(owner.eventDetail.getId(), owner.photoData, new PhotoUploadCallback(this));
        }
    }
}
