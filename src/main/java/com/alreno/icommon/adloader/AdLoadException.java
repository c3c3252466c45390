/*
 * Checked exception used as the error signal of ad-loading observables.
 */
package com.alreno.icommon.adloader;

class AdLoadException extends Exception {

    AdLoadException(String message) {
        super(message);
    }

}
