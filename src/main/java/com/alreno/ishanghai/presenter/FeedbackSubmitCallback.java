/*
 * Handles the response to a feedback submission made for FeedbackPresenter: success and failure
 * are both logged and then reported to the view through onFeedbackResult, with a success flag and
 * the same FeedbackInfo given to the constructor, so the view knows which feedback finished.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.FeedbackInfo;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.FeedbackCallback;

import org.pmw.tinylog.Logger;

class FeedbackSubmitCallback extends ResponseSubscriber<BaseResponse> {

    final FeedbackPresenter presenter;
    /**
     * Kept so that both outcomes can hand the submitted feedback back to the view.
     */
    final FeedbackInfo feedbackInfo;

    FeedbackSubmitCallback(FeedbackPresenter presenter, FeedbackInfo feedbackInfo) {
        this.presenter = presenter;
        this.feedbackInfo = feedbackInfo;
    }

    @Override
    public void onApiSuccess(BaseResponse baseResponse) {
        Logger.debug("issue submission successfully");
        // The view must implement FeedbackCallback, or this cast throws ClassCastException.
        FeedbackCallback callback = (FeedbackCallback) presenter.getView();
        callback.onFeedbackResult(true, feedbackInfo);
    }

    @Override
    public void onApiError(WSErrorResponse wsErrorResponse) {
        // getMessage is called without a null check, so wsErrorResponse must be non-null here.
        Logger.warn("issue submission failed caused by:" + wsErrorResponse.getMessage());
        FeedbackCallback callback = (FeedbackCallback) presenter.getView();
        callback.onFeedbackResult(false, feedbackInfo);
    }
}
