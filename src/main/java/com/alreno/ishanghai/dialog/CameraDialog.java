/*
 * Shows a live camera preview in a title-less dialog sized by the constructor's width and height,
 * and wires the OK, cancel and zoom-in controls to listener classes that get the dialog itself.
 * Those listeners read and change its package-private fields directly. The photoTaken flag
 * switches the dialog between preview mode and captured mode, and photoData keeps the bytes from
 * the last capture.
 */
package com.alreno.ishanghai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ZoomControls;

import com.alreno.icommon.jsondata.event.EventDetail;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.dialog.callbacks.TextDialogListener;
import com.alreno.ishanghai.view.CameraPreview;

public class CameraDialog extends Dialog {
	private ZoomControls zoomControls;
	private LinearLayout bottomLayout;
	EventDetail eventDetail;
	CameraPreview cameraPreview;
	/**
	 * PictureTakenCallback sets this to true after a capture, and PhotoCancelClickListener sets it
	 * back to false; the cancel button reads it to choose between closing the dialog and retaking.
	 */
	boolean photoTaken = false;
	/**
	 * Stays null until the first capture, then holds the bytes given to the picture callback.
	 */
	byte[] photoData = null;
	Button photoOkButton;
	Button photoCancelButton;
	TextDialogListener callback;
	private int dialogWidth, dialogHeight;

	public CameraDialog(Context context, EventDetail event, int dialogWidth, int dialogHeight,
			TextDialogListener callback) {
		super(context, R.style.dialog_notitlebar);
		this.callback = callback;
		this.photoTaken = false;
		this.eventDetail = event;
		this.dialogWidth = dialogWidth;
		this.dialogHeight = dialogHeight;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.dialog_camera_layout);
		// Applies the constructor's pixel size to the dialog window once the layout is set.
		getWindow().setLayout(dialogWidth, dialogHeight);

		cameraPreview = (CameraPreview) findViewById(R.id.camera_preview);
		cameraPreview.init();

		bottomLayout = (LinearLayout) findViewById(R.id.camera_bottom);

		// Dialog.cancel() also calls this listener, so it runs when the cancel button closes the
		// dialog before any photo is taken.
		this.setOnCancelListener(new CameraDialogCancelListener(this));

		photoOkButton = (Button) bottomLayout.findViewById(R.id.photo_ok);
		photoOkButton.setOnClickListener(new PhotoUploadClickListener(this));
		photoCancelButton = (Button) bottomLayout.findViewById(R.id.photo_cancel);
		photoCancelButton.setOnClickListener(new PhotoCancelClickListener(this));

		zoomControls = (ZoomControls) findViewById(R.id.zoom_controls);
		zoomControls.setIsZoomInEnabled(true);
		zoomControls.setIsZoomOutEnabled(true);
		zoomControls.setOnZoomInClickListener(new ZoomInClickListener(this));
		zoomControls.setOnZoomOutClickListener(new EnableControlsClickListener(this));
	}

}
