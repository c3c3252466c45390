/*
 * Presenter for radio list screens that reads three lists from the shared RadioRepository: the
 * Shanghainese list as favorites, the hottest list as recommended and the selected list as local.
 * loadRadios starts all three loads with callbacks bound to this presenter. The getters read
 * whatever the repository holds at call time, so before a load finishes they may find no list.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.jsondata.radio.RadioList;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.RadioListCallback;
import com.alreno.ishanghai.ui.radio.list.RadioRepository;

public class RadioPresenter2 extends TypedViewPresenter<RadioListCallback> {

    /**
     * createView returns this, so subclasses supply their view by overriding it; the default is
     * the no-op callback.
     */
    protected RadioListCallback provideView() {
        return RadioListCallback.NO_OP;
    }

    @Override
    protected RadioListCallback createView() {
        return provideView();
    }

    public RadioData getFavoriteRadioAt(int position) {
        RadioList favorites = RadioRepository.getInstance()
                .getShanghaineseList();
        // Returns null instead of throwing when the list or its data is missing, or when the
        // position is past the end. For example, with three entries, position 2 gives the third
        // radio and position 3 gives null.
        return favorites != null && favorites.getData() != null
                && position < favorites.getData().size() ? favorites.getData().get
                (position) : null;
    }

    public RadioData getRecommendedRadioAt(int position) {
        RadioList recommendList = RadioRepository.getInstance()
                .getHottestList();
        return recommendList != null && recommendList.getData() != null
                && position < recommendList.getData().size() ? recommendList
                .getData().get(position) : null;
    }

    /**
     * Returns the repository's list object itself, which may be null.
     */
    public RadioList getRecommendedRadioList() {
        return RadioRepository.getInstance()
                .getHottestList();
    }

    public RadioData getLocalRadioAt(int position) {
        RadioList favorites = RadioRepository.getInstance()
                .getSelectedList();
        return favorites != null && favorites.getData() != null
                && position < favorites.getData().size() ? favorites.getData().get
                (position) : null;
    }

    public RadioList getLocalRadioList() {
        return RadioRepository.getInstance()
                .getSelectedList();
    }

    /**
     * The three requests are issued one after another without waiting, and nothing here orders
     * when they complete. The hottest and selected requests both pass 20.
     */
    public void loadRadios() {
        RadioRepository.getInstance()
                .loadHottestList(20,
                        new HottestRadioListCallback(this));
        RadioRepository.getInstance()
                .loadSelectedList(20,
                        new RadioListCallback3(this));
        RadioRepository.getInstance()
                .loadShanghaineseList(
                        new RadioListCallback2(this));
    }

}
