/*
 * Empty implementation behind DefaultPointsCallback.NO_OP; its start, stop and progress hooks do
 * nothing.
 */
package com.alreno.icommon.callbacks.points;

final class NoOpDefaultPointsCallback implements DefaultPointsCallback {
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
