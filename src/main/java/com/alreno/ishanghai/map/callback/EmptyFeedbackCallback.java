package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.webservice.FeedbackInfo;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;

/**
 * Every method is empty, so calls made through FeedbackCallback.NO_OP have no effect. It holds no
 * state, so one instance serves every caller.
 */
final class EmptyFeedbackCallback implements FeedbackCallback {
    @Override
    public void onStart(int event) {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFeedbackSent(boolean successFul, FeedbackInfo item) {

    }

    @Override
    public void onItemSelected(ConvenienceListItem info) {

    }

    @Override
    public void onFeedbackResult(boolean succ, FeedbackInfo item) {

    }

    @Override
    public void onStop(int event) {

    }

    @Override
    public void onProgress(int state) {

    }
}
