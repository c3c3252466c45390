/*
 * Fills its layout with one RecyclerView whose JoinExperienceAdapter holds the options, while
 * SettingsPresenter is the page's presenter. It uses no navigation list and needs no page type.
 */
package com.alreno.icommon.fragment.navigate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.benefit.subscriber.SettingsPresenter;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

/**
 * The settings page ("icommon:fragment_app_setting"): whether the user takes part in the user
 * experience plan (usage statistics).
 */
public class AppSettingFragment extends NavigateFragment {

    @Override
    protected NavListAdapter createNavAdapter() {
        // No navigation rows; the options live in the RecyclerView set up in onViewCreated.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_settings;
    }

    @Override
    protected int getTitleRes() {
        return StringResourceIds.settings_lineitem;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    protected String getViewName() {
        return "SettingsView";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up directly rather than bound by a binding class.
        RecyclerView options = (RecyclerView) view.findViewById(ViewIds.horizontal_recycler_view);
        // A LinearLayoutManager built from a context alone lays out items vertically, whatever the
        // view's id suggests.
        options.setLayoutManager(new LinearLayoutManager(getActivity()));
        options.setAdapter(new JoinExperienceAdapter(getActivity()));
    }
}
