package com.alreno.ishanghai.presenter;

import com.alreno.icommon.fetch.parse.DataFetcher;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.ishanghai.map.callback.DataCallback;

/**
 * 对于地图提供数据的presenter
 */
public class MapDataPresenter extends BasePresenter {

    protected DataCallback provideView() {
        return DataCallback.NO_OP;
    }

    @Override
    protected StatusListener createView() {
        return provideView();
    }

    /**
     * Loads data for the given filter through the shared DataFetcher; results come back to this
     * presenter through BaseDataResponseCallback.
     */
    public void loadData(int filterId, boolean isShanghaiData) {
        DataFetcher sourceFetcher = DataFetcher.getInstance();
        sourceFetcher.load(filterId, isShanghaiData,
                new BaseDataResponseCallback(this));
    }
}
