/*
 * Loads every rank type from DataFetcher, each through a BaseDataCallback tagged with its type,
 * and then subscribes a WeatherListSubscriber to WeatherSource. noCache is passed unchanged to
 * every load.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.fetch.parse.DataFetcher;
import com.alreno.icommon.data.source.WeatherSource;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.ishanghai.map.callback.ShanghaiDataCallback;

public class RankLoader extends TypedViewPresenter {

    @Override
    protected StatusListener createView() {
        return getEmptyView();
    }

    public void loadAllRanks(boolean noCache){
        // Types 0 through 6 are requested one by one, so adding a rank type means raising this
        // bound.
        for(int i=0;i<7;i++){
            loadRank(i, noCache);
        }
        subscribeToUpdates();
    }

    public void loadRank(int type, boolean noCache){
        DataFetcher.getInstance().load(type, noCache, new BaseDataCallback(this,type));
    }

    protected ShanghaiDataCallback getEmptyView() {
        return ShanghaiDataCallback.EMPTY;
    }

    public void subscribeToUpdates() {
        WeatherSource.INSTANCE.subscribe(new WeatherListSubscriber(this));
    }
}
