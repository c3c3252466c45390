/*
 * Declares three callbacks, each receiving a single int value from whoever invokes it.
 */
package com.alreno.icommon.listeners;

public interface ProgressListener {
    void onRetry(int params);
    void onPause2(int params);
    void onResume2(int params);
}
