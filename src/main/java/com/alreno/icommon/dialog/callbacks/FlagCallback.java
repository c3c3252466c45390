/*
 * Reports a boolean flag change for an id at a list position.
 */
package com.alreno.icommon.dialog.callbacks;

public interface FlagCallback extends BaseListener{
	void onFlagChanged(long id, boolean flag, int position);
}
