/*
 * Handles the photo upload response. Both paths enable both buttons again and set the OK label
 * back to the upload text. Only success marks the event as participated and calls the dialog's
 * callback.
 */
package com.alreno.ishanghai.dialog;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.ishanghai.R;

class PhotoUploadCallback extends ResponseSubscriber<BaseResponse> {

	final PhotoUploadClickListener owner;

	PhotoUploadCallback(PhotoUploadClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onApiSuccess(BaseResponse data) {
		try {
			// The constructor accepts any event, so a null one is skipped here.
			if (owner.owner.eventDetail != null) {
				owner.owner.eventDetail.setParticipated(true);
			}
			owner.owner.photoOkButton.setEnabled(true);
			owner.owner.photoCancelButton.setEnabled(true);
			owner.owner.photoOkButton.setText(owner.owner.getContext().getString(R.string.photo_upload));
			CommonUtils.showToast(owner.owner.getContext(), R.string.sweepstake_successfully_participated);
			
		} catch (Exception e) {
			org.pmw.tinylog.Logger.error(e);
		}
		// This call sits outside the try, so the listener hears "photo_uploaded" even if the
		// updates above threw.
		owner.owner.callback.onSubmit("photo_uploaded");
	}

	@Override
	public void onApiError(WSErrorResponse error) {
		try {
			owner.owner.photoOkButton.setEnabled(true);
			owner.owner.photoCancelButton.setEnabled(true);
			owner.owner.photoOkButton.setText(owner.owner.getContext().getString(R.string.photo_upload));
			CommonUtils.showToast(owner.owner.getContext(), R.string.event_error);
		} catch (Exception e) {
			org.pmw.tinylog.Logger.error(e);
		}
	}

}
