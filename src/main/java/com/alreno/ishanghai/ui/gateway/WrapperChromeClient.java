/*
 * A plain WebChromeClient with no overrides, so default behaviour applies.
 */
package com.alreno.ishanghai.ui.gateway;

import android.webkit.WebChromeClient;

class WrapperChromeClient extends WebChromeClient
{
    WrapperChromeClient()
    {
    }
}
