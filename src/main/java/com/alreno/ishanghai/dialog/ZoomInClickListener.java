/*
 * Sends each click on the dialog's zoom-in control to the camera preview's zoomIn.
 */
package com.alreno.ishanghai.dialog;

import android.view.View;
import android.view.View.OnClickListener;

class ZoomInClickListener implements OnClickListener {

	final CameraDialog owner;

	ZoomInClickListener(CameraDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.cameraPreview.zoomIn();
	}
}
