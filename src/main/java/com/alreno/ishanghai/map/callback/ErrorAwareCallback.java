/*
 * Adds no methods to BaseCallback; it only exposes NO_OP as a shared default.
 */
package com.alreno.ishanghai.map.callback;

public interface ErrorAwareCallback extends BaseCallback {

    ErrorAwareCallback NO_OP = new EmptyProgressCallback();

}
