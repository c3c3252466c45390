/*
 * Receives an ISHBaseData response for the RankLoader and, only when the body is non-null, passes
 * it with the stored type to the attached view, which must implement ShanghaiDataCallback or the
 * cast throws ClassCastException.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.ShanghaiDataCallback;

class BaseDataCallback extends ResponseSubscriber<ISHBaseData> {
    /**
     * Passed back unchanged as the first argument of onShanghaiData.
     */
    final int type;
    final RankLoader presenter;

    BaseDataCallback(RankLoader presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onApiSuccess(ISHBaseData baseData) {
        if (baseData != null) {
            ShanghaiDataCallback view = (ShanghaiDataCallback) presenter.getView();
            view.onShanghaiData(type, baseData);
        }
    }

    @Override
    public void onApiError(WSErrorResponse wsErrorResponse) {

    }
}
