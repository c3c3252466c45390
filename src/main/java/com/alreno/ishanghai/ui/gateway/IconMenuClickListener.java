/*
 * Forwards a click on the icon menu view to the gateway fragment's onIconMenuClick, with the
 * debouncing base class dropping repeat clicks that arrive too quickly.
 */
package com.alreno.ishanghai.ui.gateway;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IconMenuClickListener extends DebouncingOnClickListener
{
    final GatewayFragment_ViewBinding viewBinding;

    final GatewayFragment fragment;

    IconMenuClickListener(GatewayFragment_ViewBinding binding, GatewayFragment fragment)
    {
        super();
        viewBinding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onIconMenuClick();
    }
}
