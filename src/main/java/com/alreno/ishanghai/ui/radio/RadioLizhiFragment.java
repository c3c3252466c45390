/*
 * Runs a radio landing page with three sections of three slots each, filled from the presenter's
 * list callbacks: onRadioList fills the hottest slots, onRadioListAppended the selected slots and
 * onRadioListRefreshed the shanghainese slots. onCreateView binds every slot, gives each one a
 * click listener carrying its index and restores the scroll position that onSaveInstanceState
 * wrote. onStart asks the presenter to load, onResume attaches the shared player manager and
 * onBackPressed releases it.
 */
package com.alreno.ishanghai.ui.radio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.jsondata.radio.RadioList;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.RadioListCallback;
import com.alreno.ishanghai.presenter.RadioPresenter2;
import com.alreno.ishanghai.ui.radio.layout.RadioCustomLayout;
import com.alreno.ishanghai.ui.radio.layout.RadioShanghaineseLayout;
import com.alreno.ishanghai.view.SwipeScrollView;

import java.util.ArrayList;

/**
 * 荔枝页
 */
public class RadioLizhiFragment extends WrappedFragment implements RadioListCallback {
    private View rootView;
    /**
     * Three slots per section, filled in onCreateView and indexed 0 to 2 by the list callbacks and
     * click listeners.
     */
    private RadioCustomLayout[] hottestLayouts = new RadioCustomLayout[3];
    private RadioCustomLayout[] selectedLayouts = new RadioCustomLayout[3];
    private RadioShanghaineseLayout [] shanghaineseLayouts = new RadioShanghaineseLayout[3];
    private SwipeScrollView scroller;

    @Override
    protected TypedViewPresenter createPresenter() {
        return createRadioPresenter();
    }

    @Override
    public void onStart(int i) {
        // Loading only starts when the argument is 1; any other value does nothing here.
        if(i == 1){
            ((RadioPresenter2) presenter).loadRadios();
        }
    }

    @Override
    public void onRadioListRefreshed(RadioList radioList) {
        // A list that arrives while the fragment is not resumed is dropped rather than kept for
        // later, and a null list or null data also leaves the slots unchanged.
        if(resumed){
            if(radioList != null){
                ArrayList<RadioData> infos = radioList.getData();
                if(infos != null){
                    // At most three entries are used: 5 items fill slots 0 to 2, while 2 items
                    // fill slots 0 and 1 and slot 2 keeps its earlier content.
                    int count = infos.size() > 3 ? 3 : infos.size();
                    for(int i = 0; i < count; i++){
                        // These slots only get setRadioData, without the separate image call and
                        // fade-in used by the other sections.
                        shanghaineseLayouts[i].setRadioData(infos.get(i));
                    }
                }
            }
        }
    }

    @Override
    protected int getPageType() {
        return 1;
    }

    @Override
    public void onRadioListAppended(RadioList radioList) {
        if(resumed){
            if(radioList != null){
                ArrayList<RadioData> infos = radioList.getData();
                if(infos != null){
                    int count = infos.size() > 3 ? 3 : infos.size();

                    for(int i = 0; i < count; i++){
                        // Text and image data are set separately, and then the slot fades in.
                        selectedLayouts[i].setStaticData(infos.get(i));
                        selectedLayouts[i].setImageData(infos.get(i));
                        CommonUtils.fadeIn(selectedLayouts[i]);
                    }
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Releases the shared player manager before the default back handling; onResume is where
        // it gets attached.
        RadioPlayerManager.getInstance().release();
        return super.onBackPressed();
    }

    @Override
    public void onRadioList(RadioList radioList) {
        if(resumed){
            if(radioList != null){
                ArrayList<RadioData> infos = radioList.getData();
                if(infos != null){
                    int count = infos.size() > 3 ? 3 : infos.size();

                    for(int i = 0; i < count; i++){
                        // Same three-slot cap and data calls as the selected section, applied to
                        // the hottest slots.
                        hottestLayouts[i].setStaticData(infos.get(i));
                        hottestLayouts[i].setImageData(infos.get(i));
                        CommonUtils.fadeIn(hottestLayouts[i]);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_radio_lizhi, container, false);
        scroller = (SwipeScrollView) rootView.findViewById(R.id.radio_recommend_scroller);

        // Only a recreated fragment has a saved position, and the key must match the one written
        // in onSaveInstanceState.
        if(savedInstanceState != null){
            int pos = savedInstanceState.getInt("RadioLizhiFragment:scroll_position");

            scroller.scrollTo(0, pos);
        }

        ImageView closeButton = (ImageView) rootView.findViewById(R.id.fragment_back_btn);
        closeButton.setImageDrawable(BitmapManager.getInstance().getDrawable("com_close"));
        closeButton.setOnClickListener(new RadioBackClickListener(this));

        shanghaineseLayouts[0] = (RadioShanghaineseLayout) rootView.findViewById(R.id.shanghainese_detail_1);
        shanghaineseLayouts[1] = (RadioShanghaineseLayout) rootView.findViewById(R.id.shanghainese_detail_2);
        shanghaineseLayouts[2] = (RadioShanghaineseLayout) rootView.findViewById(R.id.shanghainese_detail_3);
        for(int i = 0; i < 3; i++){
            // Each listener receives its slot index along with the fragment.
            shanghaineseLayouts[i].setOnClickListener(new RadioAudioClickListener(this, i));
        }

        rootView.findViewById(R.id.layout_hottest_top).setOnClickListener(new RadioLatestAlbumClickListener(this));
        hottestLayouts[0] = (RadioCustomLayout) rootView.findViewById(R.id.hottest_detail_1);
        hottestLayouts[1] = (RadioCustomLayout) rootView.findViewById(R.id.hottest_detail_2);
        hottestLayouts[2] = (RadioCustomLayout) rootView.findViewById(R.id.hottest_detail_3);
        for(int i = 0; i < 3; i++){
            hottestLayouts[i].setOnClickListener(new RadioItemPlayClickListener(this, i));
        }

        ((ImageView)rootView.findViewById(R.id.imageview_radio_ad_lizhi)).setImageDrawable(
                BitmapManager.getInstance().getDrawable("ad_lizhi"));
        rootView.findViewById(R.id.layout_selected_top).setOnClickListener(new RadioTopAlbumClickListener(this));
        selectedLayouts[0] = (RadioCustomLayout) rootView.findViewById(R.id.selected_detail_1);
        selectedLayouts[1] = (RadioCustomLayout) rootView.findViewById(R.id.selected_detail_2);
        selectedLayouts[2] = (RadioCustomLayout) rootView.findViewById(R.id.selected_detail_3);
        for(int i = 0; i < 3; i++){
            selectedLayouts[i].setOnClickListener(new RadioItemClickListener(this, i));
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Attached with the current activity and navigator on every resume.
        RadioPlayerManager.getInstance().attach(getActivity(), navigator);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored under the key that onCreateView reads back to restore the scroll.
        outState.putInt("RadioLizhiFragment:scroll_position", scroller.getScrollY());
    }

    protected RadioPresenter2 createRadioPresenter() {
        // Factory hook used by createPresenter; onStart casts the presenter to RadioPresenter2,
        // which this return type guarantees.
        return new RadioPresenter2();
    }
}
