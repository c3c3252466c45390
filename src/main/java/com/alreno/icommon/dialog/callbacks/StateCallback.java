/*
 * Notifies that the enabled state of the item with an id changed.
 */
package com.alreno.icommon.dialog.callbacks;

public interface StateCallback extends BaseListener {
	void onStateChanged(long id, boolean enabled);
}
