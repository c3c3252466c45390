/*
 * DataCallback whose every method is empty, used as DataCallback.NO_OP, so a caller can invoke any
 * method on it and nothing happens.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;

final class EmptyBaseDataCallback implements DataCallback {
    @Override
    public void onStart(int event) {

    }

    @Override
    public void onDataLoaded(ISHBaseData data) {

    }

    @Override
    public void onStop(int event) {

    }

    @Override
    public void onProgress(int state) {

    }
}
