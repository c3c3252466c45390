/*
 * Builds a star rating with a grid of reason check boxes. onCreateView connects a WifiSiteAdapter
 * to the grid, gives the rating bar and cancel button listeners holding this dialog, hides the
 * "others" text field and asks ImageLoader for the reasons. onItemChecked shows or hides that
 * field.
 */
package com.alreno.icommon.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RatingBar;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.api.ImageLoader;

/**
 * Asks why a site is rated low: the reasons come from the server (api/ranking/site/reasons), two
 * to a row, and hide when the user gives more than three stars.
 */
public class RatingDialog extends BaseDialog {
    View siteListView;
    WifiSiteAdapter listener;
    private View othersText;

    @Override
    protected int getLayoutId() {
        return LayoutIds.dialog_rating;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A new adapter is made with each view, and the reasons are fetched again each time.
        listener = new WifiSiteAdapter(this);
        siteListView = rootView.findViewById(ViewIds.gridview_rating_choices);
        ((GridView) siteListView).setAdapter(listener);
        ((RatingBar) rootView.findViewById(ViewIds.rating_value_bar)).setOnRatingBarChangeListener(new RatingChangeListener(this));
        othersText = rootView.findViewById(ViewIds.rating_detail_others);
        // Stays hidden until onItemChecked(true) is called.
        othersText.setVisibility(View.GONE);
        rootView.findViewById(ViewIds.rating_cancel).setOnClickListener(new DismissClickListener(this));
        ImageLoader.getInstance().fetchRatingReasons(new SiteListCallback(this));
        return rootView;
    }

    void onItemChecked(boolean checked) {
        othersText.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
