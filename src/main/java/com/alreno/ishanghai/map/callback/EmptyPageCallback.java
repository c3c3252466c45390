/*
 * Stateless ExtraCallback whose three methods all do nothing, so calls through it have no effect.
 */
package com.alreno.ishanghai.map.callback;

final class EmptyPageCallback implements ExtraCallback {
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
