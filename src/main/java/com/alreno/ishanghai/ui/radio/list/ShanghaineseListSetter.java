/*
 * Writes each radio list emitted by the Shanghainese-list load into the repository's field before
 * downstream subscribers receive it, replacing any earlier list.
 */
package com.alreno.ishanghai.ui.radio.list;

import com.alreno.icommon.jsondata.radio.RadioList;

import rx.functions.Action1;

class ShanghaineseListSetter implements Action1<RadioList> {
    final RadioRepository repository;

    ShanghaineseListSetter(RadioRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(RadioList radioList) {
        setShanghaineseList(radioList);
    }

    public void setShanghaineseList(RadioList shanghaineseList) {
        repository.shanghaineseList = shanghaineseList;
    }
}
