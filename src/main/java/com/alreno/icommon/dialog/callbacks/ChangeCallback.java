/*
 * Delivers a yes/no confirmation result together with the id it concerns.
 */
package com.alreno.icommon.dialog.callbacks;

public interface ChangeCallback extends BaseListener {
	void onChangeConfirmed(long id, boolean yes);
}
