/*
 * ViewPresenter stream subscriber that stores each Integer it receives as the presenter's
 * viewMode, then forwards it to the current view's onRetry.
 */
package com.alreno.icommon.mvp.presenters;

import com.alreno.icommon.rx.LoggingSubscriber;

class PositionObserver extends LoggingSubscriber {
	final ViewPresenter presenter;

	PositionObserver(ViewPresenter p) {
		presenter = p;
	}

	public void handleValue(Integer p) {
		// The field is stored before the view is told, so isLoaded already sees the new value
		// inside onRetry.
		presenter.viewMode = p;
		presenter.getView().onRetry(p);
	}

	@Override
	public void onNext(Object o) {
		handleValue((Integer) o);
	}
}
