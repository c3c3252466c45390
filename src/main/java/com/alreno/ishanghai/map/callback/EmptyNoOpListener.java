/*
 * Stateless NoOpListener whose three methods do nothing; NoOpListener.EMPTY holds one instance.
 */
package com.alreno.ishanghai.map.callback;

final class EmptyNoOpListener implements NoOpListener {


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
