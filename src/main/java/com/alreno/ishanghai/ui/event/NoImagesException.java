/*
 * Error that ImagesToBitmapFunc raises when an event has no images.
 */
package com.alreno.ishanghai.ui.event;

class NoImagesException extends Throwable {
    NoImagesException() {
        super();
    }
}
