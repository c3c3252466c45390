/*
 * Stateless EmptyScrollCallback whose three methods do nothing; EmptyScrollCallback.NO_OP holds an
 * instance.
 */
package com.alreno.ishanghai.map.callback;

final class EmptyScrollListener implements EmptyScrollCallback {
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
