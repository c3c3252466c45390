/*
 * TypedViewPresenter stream subscriber that stores each Integer it receives as the presenter's
 * secondaryState, then forwards it to the current view's onStart.
 */
package com.alreno.icommon.mvp.presenters;

import com.alreno.icommon.rx.LoggingSubscriber;

class SelectionObserver extends LoggingSubscriber {
	final TypedViewPresenter presenter;

	SelectionObserver(TypedViewPresenter p) {
		presenter = p;
	}

	public void handleValue(Integer scheme) {
		// Stored first so getSecondaryState returns the new value while onStart runs.
		presenter.secondaryState = scheme;
		presenter.getView().onStart(scheme);
	}

	@Override
	public void onNext(Object o) {
		handleValue((Integer) o);
	}
}
