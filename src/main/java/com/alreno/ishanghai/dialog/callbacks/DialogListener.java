/*
 * Dialog callbacks for confirm, cancel, a named action and an error carrying a WisprState.
 */
package com.alreno.ishanghai.dialog.callbacks;

import com.alreno.icommon.dialog.callbacks.BaseListener;
import com.alreno.icommon.wispr.WisprState;

public interface DialogListener extends BaseListener {
    void onConfirm();
    void onCancel();
    void onAction(String action);
    void onError(WisprState wisprState);

}
