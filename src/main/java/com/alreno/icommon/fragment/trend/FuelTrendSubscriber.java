package com.alreno.icommon.fragment.trend;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.shanghai.FuelTrendData;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

/**
 * Draws the loaded fuel trend; on an error the graphs keep what they showed.
 */
class FuelTrendSubscriber extends ResponseSubscriber<FuelTrendData> {

    final FuelTrendLoader loader;

    FuelTrendSubscriber(FuelTrendLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onApiSuccess(FuelTrendData trend) {
        loader.show(trend);
    }

    @Override
    public void onApiError(WSErrorResponse error) {
    }
}
