/*
 * Empty implementation behind SimplePointsCallback.NO_OP; start, stop and progress calls do
 * nothing.
 */
package com.alreno.icommon.callbacks.points;

final class NoOpSimplePointsCallback implements SimplePointsCallback {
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
