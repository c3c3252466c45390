/*
 * Base presenter that links a weakly held view to up to three NetworkCache streams. attach records
 * the view, builds a fallback view through createView and subscribes the chosen observers. Each
 * observer writes its value into secondaryState, loadState or viewMode and forwards it to
 * getView(). unsubscribeAll stops the stored subscriptions and clears the weak reference, so later
 * calls to getView return the fallback.
 */
package com.alreno.icommon.mvp.presenters;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.listeners.StatusListener;

import rx.Subscription;

public abstract class TypedViewPresenter<ViewType extends StatusListener> {
	/**
	 * Last value written by TitleObserver.
	 */
	protected int viewMode;
	/**
	 * Last value written by SelectionObserver.
	 */
	protected int secondaryState;
	/**
	 * Last value written by StateObserver.
	 */
	protected int loadState;
	protected ArrayList<Subscription> subscriptions = new ArrayList<>();
	protected WeakReference<ViewType> viewRef;
	protected ViewType fallbackView;

	public int getLoadState(){
		return loadState;
	}

	protected abstract ViewType createView();

	// Each set bit of page (1, 2, 4) subscribes to one state stream.
	public void attach(ViewType v, int page) {
		// A weak reference does not keep the view alive by itself; getView switches to
		// fallbackView once it is collected or cleared.
		viewRef = new WeakReference<>(v);
		// createView runs on every attach and replaces any earlier fallback.
		fallbackView = createView();

		if((page & 1) > 0) {
			// For example, page 5 (binary 101) subscribes here and to observeState, but skips
			// observeNetworkType.
			Subscription subscription = NetworkCache.observeSignal(new SelectionObserver(this));
			subscriptions.add(subscription);
		}
		if((page & 2) > 0) {
			Subscription subscription = NetworkCache.observeNetworkType(new StateObserver(this));
			subscriptions.add(subscription);
		}
		if((page & 4) > 0) {
			Subscription subscription = NetworkCache.observeState(new TitleObserver(this));
			subscriptions.add(subscription);
		}
	}

	public int getViewMode(){
		return viewMode;
	}

	public int getSecondaryState() {
		return secondaryState;
	}

	public ViewType getView(){
		// viewRef is only set in attach, so attach must run before this is called.
		ViewType vt=viewRef.get();
		if(vt==null)
			return fallbackView;
		return vt;

	}



	public void unsubscribeAll() {
		Subscription m;
		for(Subscription subscription : subscriptions){
			m = subscription;
			if(m!=null&&!m.isUnsubscribed()){
				m.unsubscribe();
			}
		}
		// attach only appends, so this clear keeps stopped subscriptions from piling up across
		// attach calls.
		subscriptions.clear();

		if(viewRef!=null){
			viewRef.clear();

		}
	}


}
