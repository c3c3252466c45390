/*
 * Empty marker type that most of the dialog callback interfaces extend.
 */
package com.alreno.icommon.dialog.callbacks;

public interface BaseListener {
}
