/*
 * Supplies, through the generic Provider interface, the header map that
 * WebFragment.buildRequestParams builds at the time get is called.
 */
package com.alreno.ishanghai.ui.fragments;

import com.alreno.icommon.rx.Provider;

import java.util.Map;

class WebFragmentHeadersProvider implements Provider {
  final WebFragment fragment;

  WebFragmentHeadersProvider(WebFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object get() {
    return this.getHeaders();
  }

  public Map<String, String> getHeaders() {
    return this.fragment.buildRequestParams();
  }
}
