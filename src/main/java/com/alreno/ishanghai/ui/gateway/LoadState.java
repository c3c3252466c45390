/*
 * Load progress of a wrapped web page: unready, then loading, then ready.
 */
package com.alreno.ishanghai.ui.gateway;

enum LoadState
{
    unready, loading, ready;
}
