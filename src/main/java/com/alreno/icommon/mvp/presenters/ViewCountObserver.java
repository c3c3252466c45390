/*
 * ViewPresenter stream subscriber that forwards each Integer it receives to the current view's
 * onPause2; unlike its siblings, it stores nothing in the presenter.
 */
package com.alreno.icommon.mvp.presenters;

import com.alreno.icommon.rx.LoggingSubscriber;

class ViewCountObserver extends LoggingSubscriber {
	final ViewPresenter presenter;

	ViewCountObserver(ViewPresenter p) {
		presenter = p;
	}

	public void handleValue(Integer viewmode) {
		presenter.getView().onPause2(viewmode);
	}

	@Override
	public void onNext(Object o) {
		handleValue((Integer) o);
	}
}
