/*
 * Countdown callback giving the remaining time and whether the countdown has finished.
 */
package com.alreno.ishanghai.dialog.callbacks;

import com.alreno.icommon.dialog.callbacks.BaseListener;

public interface TimedDialogListener extends BaseListener {
    void onTimeChanged(long remainTime, boolean finished);
}
