/*
 * Reports the outcome of an internal feedback submission for FeedbackPresenter: success and
 * failure are logged, then passed to the view's onFeedbackSent with a flag and the stored
 * FeedbackInfo. It mirrors FeedbackSubmitCallback but calls onFeedbackSent instead of
 * onFeedbackResult, so the view can tell the two submission paths apart.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.FeedbackInfo;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.FeedbackCallback;

import org.pmw.tinylog.Logger;

class InternalFeedbackCallback extends ResponseSubscriber<BaseResponse> {
    final FeedbackInfo feedbackInfo;
    final FeedbackPresenter presenter;

    InternalFeedbackCallback(FeedbackPresenter presenter, FeedbackInfo feedbackInfo) {
        this.presenter = presenter;
        this.feedbackInfo = feedbackInfo;
    }

    @Override
    public void onApiSuccess(BaseResponse baseResponse) {
        Logger.debug("issue internally submission successfully");
        // The success path also hands back the same FeedbackInfo object given to the constructor.
        FeedbackCallback callback = (FeedbackCallback) presenter.getView();
        callback.onFeedbackSent(true, feedbackInfo);
    }

    @Override
    public void onApiError(WSErrorResponse wsErrorResponse) {
        Logger.warn("issue internally submission failed caused by:" + wsErrorResponse.getMessage());
        // Failure passes false with the original FeedbackInfo. The view must implement
        // FeedbackCallback.
        FeedbackCallback callback = (FeedbackCallback) presenter.getView();
        callback.onFeedbackSent(false, feedbackInfo);
    }
}
