/*
 * Single-method callback that delivers the id of a selected item.
 */
package com.alreno.icommon.dialog.callbacks;

public interface IdCallback extends BaseListener{
	void onIdSelected(long id);
}
