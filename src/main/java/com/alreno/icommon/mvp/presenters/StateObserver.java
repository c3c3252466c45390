/*
 * TypedViewPresenter stream subscriber that stores each Integer it receives as the presenter's
 * loadState, then forwards it to the current view's onStop.
 */
package com.alreno.icommon.mvp.presenters;

import com.alreno.icommon.rx.LoggingSubscriber;

class StateObserver extends LoggingSubscriber {
	final TypedViewPresenter presenter;

	StateObserver(TypedViewPresenter p) {
		presenter = p;
	}

	public void handleValue(Integer progress) {
		// Stored first so getLoadState returns the new value while onStop runs.
		presenter.loadState = progress;
		presenter.getView().onStop(progress);
	}

	@Override
	public void onNext(Object o) {
		handleValue((Integer) o);
	}
}
