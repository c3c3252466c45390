/*
 * Listener for toggle changes and resets; its BaseCallback is the one in this package.
 */
package com.alreno.ishanghai.map.callback;

public interface ToggleCallback extends BaseCallback {
	ToggleCallback EMPTY = new EmptyToggleCallback();

	void onToggle(boolean isChecked);

	void onReset();
}
