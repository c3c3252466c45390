/*
 * Caller-supplied listener receiving either a final login state or an error code with description.
 */
package com.alreno.icommon.wispr;

public abstract class LoginCallback {

    public abstract void onResult(WisprState state);
    public abstract void onError(ErrorCode error, String desc);

}
