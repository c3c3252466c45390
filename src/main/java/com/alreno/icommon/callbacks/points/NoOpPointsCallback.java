/*
 * Empty implementation behind PointsCallback.NO_OP; start, stop and progress calls do nothing.
 */
package com.alreno.icommon.callbacks.points;

final class NoOpPointsCallback implements PointsCallback {
    @Override
    public void onStart(int txnCode) {

    }

    @Override
    public void onStop(int txnCode) {

    }

    @Override
    public void onProgress(int percentage) {

    }
}
