/*
 * Second step of feedback submission: once the image files for a report exist, it submits the
 * report with them through the FeedbackPresenter. If producing the images fails, it tells the view
 * the same report failed.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.webservice.FeedbackInfo;
import com.alreno.ishanghai.map.callback.FeedbackCallback;

import java.util.ArrayList;

import rx.SingleSubscriber;

class FeedbackImageSubscriber extends SingleSubscriber {
    final FeedbackPresenter presenter;
    final FeedbackInfo info;

    FeedbackImageSubscriber(FeedbackPresenter presenter,
                            FeedbackInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onSuccess(Object o) {
        // The untyped value must be a list of byte arrays, one per image file, or the cast throws.
        attachImages((ArrayList<byte[]>) o);
    }

    public void attachImages(ArrayList<byte[]> files) {
        // The returned subscription replaces the presenter's field, so the presenter then holds
        // the submission rather than this image step.
        presenter.subscription = presenter.submitFeedback(info, files);
    }

    @Override
    public void onError(Throwable error) {
        org.pmw.tinylog.Logger.warn("get image failed in " +
                "issue submission ");
        ((FeedbackCallback) presenter.getView()).onFeedbackResult(false, info);
    }
}
