/*
 * Loads the page named by the "url" argument into the layout's WebView and gives the close image a
 * listener holding this dialog. Callers must put "url" in the arguments before showing it.
 */
package com.alreno.icommon.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.ViewIds;

/**
 * Shows a web map page (the argument "url") with a close button.
 */
public class WebMapDialog extends BaseDialog {

    @Override
    protected int getLayoutId() {
        return LayoutIds.dialog_map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ((WebView) rootView.findViewById(ViewIds.webmap)).loadUrl(getArguments().getString("url"));
        rootView.findViewById(ViewIds.map_iv_cancel).setOnClickListener(new WebMapDismissClickListener(this));
        return rootView;
    }
}
