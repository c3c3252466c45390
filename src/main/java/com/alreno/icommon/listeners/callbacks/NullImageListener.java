/*
 * Adds no methods to BaseCallback; its shared EMPTY_IMAGE_LISTENER is a NullVersionListener
 * instance.
 */
package com.alreno.icommon.listeners.callbacks;

public interface NullImageListener extends BaseCallback {
    NullImageListener EMPTY_IMAGE_LISTENER = new NullVersionListener();
}
