/*
 * Writes each radio list emitted by the selected-list load into the repository's field before
 * downstream subscribers receive it, replacing any earlier list.
 */
package com.alreno.ishanghai.ui.radio.list;

import com.alreno.icommon.jsondata.radio.RadioList;

import rx.functions.Action1;

class SelectedListSetter implements Action1<RadioList> {
    final RadioRepository repository;

    SelectedListSetter(RadioRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(RadioList radioList) {
        setSelectedList(radioList);
    }

    public void setSelectedList(RadioList selectedList) {
        repository.selectedList = selectedList;
    }
}
