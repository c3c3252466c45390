/*
 * Lets the user pick an issue location from a map centred on any previously chosen place, a
 * keyword search box and a list of matching places. Searches go through a PoiSearchPresenter, and
 * results come back through the ConvenienceListCallback methods. onPageSelected shows a spinner,
 * onLoadStart dismisses it, onItemsLoaded fills the SearchAddressAdapter and onRefresh reports
 * failure. Map camera moves go to a CameraChangeListener and row taps to a
 * LocationItemClickListener, both constructed with this fragment. The next-step button returns the
 * adapter's selected item and pops the back stack. The map view gets its lifecycle calls in
 * onViewCreated and onDestroyView.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.ConvenienceListCallback;
import com.alreno.ishanghai.presenter.PoiSearchPresenter;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;
import com.alreno.ishanghai.view.DelAutoCompleteEditTextView;

import org.pmw.tinylog.Logger;

import java.util.ArrayList;

public class IssueLocationFragment extends WrappedFragment implements ConvenienceListCallback{
    private ViewGroup rootView;
    @BindView(R.id.backBtn)
    ImageView m_backBtn;
    @BindView(R.id.edit_search_address)
    DelAutoCompleteEditTextView m_editSearchAddress;
    @BindView(R.id.recycler_search_address)
    RecyclerView m_recyclerView;
    @BindView(R.id.tv_next_step)
    TextView m_tvNextStep;
    @BindView(R.id.title)
    TextView m_title;
    @BindView(R.id.map)
    TextureMapView m_mapView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_issue_location;
    }

    /**
     * Delegates to createModel so a subclass can swap the presenter. The search code casts
     * presenter to PoiSearchPresenter, so any override must return that type.
     */
    @Override
    protected TypedViewPresenter createPresenter() {
        return createModel();
    }


    protected PoiSearchPresenter createModel() {
        return new PoiSearchPresenter();
    }

    /**
     * Runs on every text change. With non-empty text, it installs a listener so the keyboard's
     * search action searches the trimmed text captured at this change; each change replaces the
     * listener, so the latest text wins. Empty text removes the listener and shows the chosen
     * place's title as the hint, or an empty hint when there is none.
     */
    @OnTextChanged(R.id.edit_search_address)
    void AfterEditTextChange() {
        String searchName = m_editSearchAddress.getText().toString().trim();
        if (searchName.length() > 0) {
            m_editSearchAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // 先隐藏键盘
                        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(v.getApplicationWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                        ((PoiSearchPresenter) (presenter)).searchByKeyword(v.getContext(), searchName);
                        firstSearch = false;
                        // Returning true marks the search action as handled so the editor skips
                        // its default handling; other action ids return false.
                        return true;
                    }
                    return false;
                }
            });
        } else {
            m_editSearchAddress.setOnEditorActionListener(null);
            m_editSearchAddress.setHint((selectedLocation == null) ? "" : selectedLocation.getTitle());
        }
    }

    /**
     * The dialog is set to null after dismissing so onPageSelected builds a new one. Exceptions
     * from dismiss go to Logger.error and are not thrown.
     */
    private void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void hideKeyboard() {
        CommonUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Created on demand by onPageSelected and set back to null by dismissProgress, so one dialog
     * is reused across calls until it is dismissed.
     */
    private ProgressDialog progressDialog = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away. The map's onDestroy is wrapped so
        // that an exception there cannot skip super.onDestroyView.
        dismissProgress();
        try {
            m_mapView.onDestroy();
        }catch (Exception e){
            Logger.error(e);
        }
        super.onDestroyView();
    }


    @OnClick(R.id.backBtn)
    void onNaviBackClick() {
        navigator.popBackStack();
        hideKeyboard();
    }

    @OnClick(R.id.tv_next_step)
    void onNextStepClick() {
        // With no selected item, a toast asks for an address and the button is made invisible;
        // handleSearchResults shows it again when results arrive.
        ConvenienceListItem item = searchAdapter.getSelectedItem();
        if (item != null) {
            // hand the chosen address back to the previous page
            setResultData(item, 110);
            navigator.popBackStack();
        } else {
            CommonUtils.showToast(getContext(), getContext().getString(R.string.please_choose_address));
            setNextStepVisible(false);
        }
    }

    @OnClick(R.id.btn_search)
    void onBtnSearchClick() {
        // An empty box falls back to the hint, which holds the chosen place's title; for example,
        // empty text with hint "X" searches "X". If both are empty, only a toast is shown.
        // searchClicked is set even when no search ran, so the next non-empty result set moves the
        // camera to its first item.
        String searchByName = m_editSearchAddress.getText().toString().trim();
        String searchByHint = m_editSearchAddress.getHint().toString().trim();
        if (searchByName.length() > 0) {
            ((PoiSearchPresenter) (presenter)).searchByKeyword(getContext(), searchByName);
        } else if (searchByHint.length() > 0){
            ((PoiSearchPresenter) (presenter)).searchByKeyword(getContext(), searchByHint);
        } else {
            CommonUtils.showToast(getContext(), getContext().getString(R.string.edit_avoid_null));
        }
        searchClicked = true;
        firstSearch = false;
        hideKeyboard();
    }

    @Override
    public void onPageSelected(int id) {
        // Reuses a dialog left over from an earlier call that was never dismissed. id is a string
        // resource used as the message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(getString(id));
        progressDialog.show();
    }

    SearchAddressAdapter searchAdapter;

    @Override
    public void onRefresh() {
        // Reports a failed search by toast only; the list keeps its previous rows.
        CommonUtils.showToast(getContext(), R.string.search_failed);
    }

    @Override
    public void onLoadStart() {
        // The spinner shown by onPageSelected lasts only until the presenter signals this
        // callback.
        dismissProgress();
    }

    @Override
    public void onItemsLoaded(ArrayList<ConvenienceListItem> items) {
        handleSearchResults(items);
    }

    /**
     * firstSearch starts true and is cleared by either search path. Once the search button has set
     * searchClicked, handleSearchResults moves the camera to the first result of each later result
     * set.
     */
    boolean firstSearch = true;
    boolean searchClicked = false;
    Marker locationMarker;
    LatLng currentLatLng;
    AMap aMap;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The TextureMapView needs its onCreate before getMap is used; onDestroyView makes the
        // matching onDestroy call.
        m_mapView.onCreate(savedInstanceState);
        aMap = m_mapView.getMap();
        if (m_backBtn != null) {
            m_backBtn.setVisibility(View.VISIBLE);
        }
        m_title.setText(getString(R.string.current_location_prefix));
        m_tvNextStep.setText(getString(R.string.next_step));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        m_recyclerView.setLayoutManager(linearLayoutManager);
        searchAdapter = new SearchAddressAdapter(this, getContext());
        searchAdapter.setOnItemClickListener(new LocationItemClickListener(this));
        m_recyclerView.setAdapter(searchAdapter);
        // Page data is cast to the previously chosen place, or is null on a first visit; a
        // non-null value of another type throws ClassCastException here.
        selectedLocation = (ConvenienceListItem) getPageData();
        if (selectedLocation != null) {
            m_editSearchAddress.setHint(selectedLocation.getTitle());
            WFTLocation location = selectedLocation.getLocation();
            if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom level 17 is the same level handleSearchResults uses for search results.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            // The marker scales from 0 to full size on both axes over 1000 ms with a bounce.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
            scaleAnimation.setInterpolator(new BounceInterpolator());
            scaleAnimation.setDuration(1000);
            locationMarker = aMap.addMarker(new MarkerOptions().position(latLng)
                    .draggable(false).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marker_my_location))).setFlat(true));
            locationMarker.setAnimation(scaleAnimation);
        }
        }
        // Each settled camera move lists the places near the new map centre (CameraChangeListener).
        aMap.setOnCameraChangeListener(new CameraChangeListener(this));
    }

    /**
     * A null list or a missing adapter is ignored. An empty list only shows a toast and leaves the
     * previous rows. A non-empty list replaces the rows and reveals the next-step button. After a
     * button search, it also centres the camera at zoom 17 on the first item's location, skipping
     * a null first item or location.
     */
    private void handleSearchResults(ArrayList<ConvenienceListItem> items) {
        if (searchAdapter != null && items != null) {
            if (items.size() > 0) {
                searchAdapter.setItems(items, true);
                setNextStepVisible(true);
                if (searchClicked && items.get(0) != null) {
                    WFTLocation currentLocation = items.get(0).getLocation();
                    if (currentLocation != null) {
                        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                    }
                }
            } else {
                CommonUtils.showToast(getActivity(), R.string.no_search_result);
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout.
     */
    void setNextStepVisible(boolean visible) {
        if (visible) {
            m_tvNextStep.setVisibility(View.VISIBLE);
        } else {
            m_tvNextStep.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * The place passed in as page data. It sets the initial camera, marker and hint, and becomes
     * the hint again when the search text is cleared.
     */
    private ConvenienceListItem selectedLocation;

    /**
     * One search-result row. It keeps the fragment to reach its Context and string resources.
     */
    static class SearchAddressViewHolder extends ItemViewHolder<ConvenienceListItem> {
        @BindView(R.id.img_location)
        ImageView m_iconLocation;
        @BindView(R.id.item_name)
        TextView m_txtSearchName;
        @BindView(R.id.item_address)
        TextView m_txtSearchAddress;
        @BindView(R.id.img_is_chosed)
        ImageView m_imgIsChosed;

        final IssueLocationFragment fragment;
        public SearchAddressViewHolder(IssueLocationFragment fragment1, View itemView) {
            super(itemView);
            this.fragment = fragment1;
        }

        /**
         * A null title or subtitle shows a placeholder string instead. Rows are reused, so the
         * chosen mark is cleared explicitly for unselected items; otherwise a recycled row would
         * keep an old check.
         */
        @Override
        public void bindData(int itemPosition, ConvenienceListItem itemData) {
            m_iconLocation.setImageDrawable(BitmapManager.getInstance().getDrawable("img_search_address_location"));
            String txtName = itemData.getTitle();
            if (txtName == null) {
                txtName = fragment.getContext().getString(R.string.weather_undefined);
            }
            m_txtSearchName.setText(txtName);
            String txtAddress = itemData.getSubtitle();
            if (txtAddress == null) {
                txtAddress = fragment.getString(R.string.album_undefined);
            }
            m_txtSearchAddress.setText(txtAddress);
            if (itemData.isSelected()) {
                m_imgIsChosed.setImageDrawable(BitmapManager.getInstance().getDrawable("img_search_address_chosed"));
            } else {
                m_imgIsChosed.setImageDrawable(null);
            }
        }
    }
}
