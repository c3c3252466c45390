package com.alreno.icommon.fragment.navigate;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.icommon.ViewIds;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.listeners.callbacks.BaseCallback;

import java.util.ArrayList;

/**
 * A page with a title bar (fragment_title_txt gets getTitleRes) and, when initList is called, a
 * list of navigation rows (createNavAdapter) where row i opens navTargets[i]. The results of the
 * profile sources (BaseCallback) are ignored unless a page overrides them.
 */
public abstract class NavigateFragment extends WrappedFragment implements BaseCallback {

    protected View rootView;
    protected NavListAdapter navAdapter;
    protected String[] navTargets;

    protected abstract NavListAdapter createNavAdapter();

    protected abstract int getTitleRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            TextView title = (TextView) rootView.findViewById(ViewIds.fragment_title_txt);
            if (title != null && getTitleRes() != 0) {
                title.setText(getString(getTitleRes()));
            }
        }
        return rootView;
    }

    /**
     * Fills the ListView of that id with the page's navigation rows.
     */
    protected void initList(int listId) {
        navAdapter = createNavAdapter();
        ListView list = (ListView) rootView.findViewById(listId);
        list.setAdapter(navAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NavLineItem item = (NavLineItem) navAdapter.getItem(position);
                NavigateFragment.this.onItemClick(position, item != null ? item.extraFlags : 0);
            }
        });
    }

    /**
     * badge is the row's badge count.
     */
    public void onItemClick(int index, long badge) {
        if (canNavigate() && navTargets != null && index < navTargets.length && navTargets[index] != null) {
            navigator.showFragment(navTargets[index]);
        }
    }

    /**
     * True while the page is shown and in front, so a tap opens one page only.
     */
    protected boolean canNavigate() {
        return navigator != null && resumed && !isHidden();
    }

    public void onBackClick() {
        navigator.popBackStack();
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    @Override
    public void onImage(Bitmap icon) {
    }

    @Override
    public void onUser(UserData userData) {
    }

    @Override
    public void onVersion(VersionCheck result) {
    }

    @Override
    public void onBooleanResult(Boolean result) {
    }

    @Override
    public void onDeviceLists(ArrayList<DeviceData>[] params) {
    }
}
