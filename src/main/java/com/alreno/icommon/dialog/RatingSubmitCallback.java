/*
 * Reports the outcome of a rating submission to the network rating dialog's listener, passing the
 * dialog id with true on API success and false on API error; the response body itself is unused.
 */
package com.alreno.icommon.dialog;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class RatingSubmitCallback extends ResponseSubscriber<BaseResponse> {
  final NetworkRatingDialog dialog;

  RatingSubmitCallback(NetworkRatingDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void onApiSuccess(BaseResponse response) {
    dialog.listener.onStateChanged(dialog.dialogId, true);
  }

  @Override
  public void onApiError(WSErrorResponse error) {
    dialog.listener.onStateChanged(dialog.dialogId, false);
  }
}
