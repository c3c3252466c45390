/*
 * Delivers a new text value for the item identified by id.
 */
package com.alreno.icommon.dialog.callbacks;

public interface TextCallback extends BaseListener {
	void onTextChanged(long id,String s);
}
