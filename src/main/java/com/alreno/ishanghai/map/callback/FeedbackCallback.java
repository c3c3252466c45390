/*
 * Status listener for a feedback screen that reports closing, selection of a convenience item, and
 * the outcome of sending feedback together with its FeedbackInfo.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.webservice.FeedbackInfo;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;

public interface FeedbackCallback extends StatusListener {

    FeedbackCallback NO_OP = new EmptyFeedbackCallback();

    void onClose();
    void onFeedbackSent(boolean successFul, FeedbackInfo item);
    void onItemSelected(ConvenienceListItem info);
    void onFeedbackResult(boolean succ, FeedbackInfo item);

}
