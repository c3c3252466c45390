/*
 * Writes each radio list emitted by the hottest-list load into the repository's field before
 * downstream subscribers receive it, replacing any earlier list.
 */
package com.alreno.ishanghai.ui.radio.list;

import com.alreno.icommon.jsondata.radio.RadioList;

import rx.functions.Action1;

class HottestListSetter implements Action1<RadioList> {
    final RadioRepository repository;

    HottestListSetter(RadioRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(RadioList radioList) {
        setHottestList(radioList);
    }

    public void setHottestList(RadioList hottestList) {
        repository.hottestList = hottestList;
    }
}
