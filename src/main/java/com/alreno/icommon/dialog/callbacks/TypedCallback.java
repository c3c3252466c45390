/*
 * Generic result callback carrying a tag, a cancel flag and a typed result.
 */
package com.alreno.icommon.dialog.callbacks;

public interface TypedCallback<Type> extends BaseListener {
	void onTypedResult(long tag, boolean cancel, Type result);
}
