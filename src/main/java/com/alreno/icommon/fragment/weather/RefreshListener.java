/*
 * Declares a single no-argument callback, onRefresh, for code that must be told to refresh.
 */
package com.alreno.icommon.fragment.weather;

public interface RefreshListener {
    void onRefresh();
}
