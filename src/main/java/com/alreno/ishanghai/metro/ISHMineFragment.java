/*
 * Metro page with no tiles of its own: the base populateItems marks it ready with an empty list,
 * so arrangeItems adds no views.
 */
package com.alreno.ishanghai.metro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ISHMineFragment extends ISHMetroFragment {
    @Override
    protected void populateItems(Context context) {
        super.populateItems(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }
}
