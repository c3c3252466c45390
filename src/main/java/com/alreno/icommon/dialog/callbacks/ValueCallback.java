/*
 * Generic callback carrying an id, an int value and a typed result; unlike its siblings, it does
 * not extend BaseListener.
 */
package com.alreno.icommon.dialog.callbacks;

public interface ValueCallback<Type> {
	void onValueChanged(long id,int value, Type result);
}
