/*
 * ViewPresenter stream subscriber that stores each Integer it receives as the presenter's
 * loadState, then forwards it to the current view's onResume2.
 */
package com.alreno.icommon.mvp.presenters;

import com.alreno.icommon.rx.LoggingSubscriber;

class IndexObserver extends LoggingSubscriber {
	final ViewPresenter presenter;

	IndexObserver(ViewPresenter p) {
		presenter = p;
	}

	public void handleValue(Integer progress) {
		presenter.loadState = progress;
		presenter.getView().onResume2(progress);
	}

	@Override
	public void onNext(Object o) {
		// The cast throws ClassCastException if the stream emits anything other than an Integer.
		handleValue((Integer) o);
	}
}
