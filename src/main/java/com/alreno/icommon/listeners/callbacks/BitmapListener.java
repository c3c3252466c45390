/*
 * Adds no methods to BaseCallback and exposes a shared no-op instance, EMPTY_BITMAP_LISTENER.
 */
package com.alreno.icommon.listeners.callbacks;

public interface BitmapListener extends BaseCallback {
    BitmapListener EMPTY_BITMAP_LISTENER = new NullBitmapListener();
}
