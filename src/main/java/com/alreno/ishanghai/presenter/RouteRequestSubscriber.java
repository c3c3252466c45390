package com.alreno.ishanghai.presenter;

import java.util.ArrayList;

import com.alreno.model.RouteRequest;
import com.alreno.icommon.rx.LoggingSingleSubscriber;

import org.logging.util.Logger;

class RouteRequestSubscriber extends LoggingSingleSubscriber {

    final WaterQualityMapPresenter presenter;

    RouteRequestSubscriber(WaterQualityMapPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleResult(ArrayList<RouteRequest> routeRequestList) {
        // Needs both a result and an attached marker list. If setItems throws, refreshMarkers is
        // skipped and the exception is logged.
        if(routeRequestList != null && presenter.markerListView != null){
            try {
                presenter.markerListView.setItems(routeRequestList,true);
                presenter.refreshMarkers();
            }catch (Exception e){
                Logger.logException(e);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The cast is unchecked. A null result passes and is ignored, while any other
        // non-ArrayList throws here.
        handleResult((ArrayList) result);
    }

}
