/*
 * Stateless EmptyDataCallback whose three methods do nothing; it backs EmptyDataCallback.NO_OP.
 */
package com.alreno.ishanghai.map.callback;

final class EmptyDataListener implements EmptyDataCallback {
    @Override
    public void onStart(int event) {

    }

    @Override
    public void onStop(int event) {

    }

    @Override
    public void onProgress(int state) {

    }
}
