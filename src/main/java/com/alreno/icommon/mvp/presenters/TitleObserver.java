/*
 * TypedViewPresenter stream subscriber that stores each Integer it receives as the presenter's
 * viewMode, then forwards it to the current view's onProgress.
 */
package com.alreno.icommon.mvp.presenters;

import com.alreno.icommon.rx.LoggingSubscriber;

class TitleObserver extends LoggingSubscriber {

	final TypedViewPresenter presenter;
	TitleObserver(TypedViewPresenter p){
		presenter = p;
	}

	public void handleValue(Integer viewmode) {
		// Stored first so getViewMode returns the new value while onProgress runs.
		presenter.viewMode = viewmode;
		presenter.getView().onProgress(viewmode);
	}

	@Override
	public void onNext(Object o) {
		handleValue((Integer) o);
	}
}
