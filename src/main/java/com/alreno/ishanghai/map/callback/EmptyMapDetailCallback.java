/*
 * Implements MapDetailCallback with start, stop and progress handlers that do nothing.
 */
package com.alreno.ishanghai.map.callback;

final class EmptyMapDetailCallback implements MapDetailCallback {
    @Override public void onStart(int item) {}
    @Override public void onStop(int item) {}
    @Override public void onProgress(int pos){}
}
