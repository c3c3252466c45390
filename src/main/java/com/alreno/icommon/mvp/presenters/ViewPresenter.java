/*
 * Base presenter that links a weakly held view to up to three NetworkCache streams. attach records
 * the view, builds a fallback view through createView and subscribes IndexObserver,
 * ViewCountObserver or PositionObserver depending on the page bits. The observers write loadState
 * and viewMode, which isLoaded reads, and they notify whatever getView returns. unsubscribeAll
 * stops the stored subscriptions and clears the weak reference, so later calls to getView fall
 * back to the created view.
 */
package com.alreno.icommon.mvp.presenters;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.listeners.ProgressListener;

import rx.Subscription;

public abstract class ViewPresenter<ViewType extends ProgressListener> {
    /**
     * Written by PositionObserver.
     */
    protected int viewMode;
    /**
     * Written by IndexObserver.
     */
    protected int loadState;
    protected ArrayList<Subscription> subscriptions = new ArrayList<>();
    private WeakReference<ViewType> viewRef;
    /**
     * Fallback returned by getView after the weakly referenced view is gone.
     */
    protected ViewType view;

    protected abstract ViewType createView();

    // Each set bit of page (1, 2, 4) subscribes to one state stream.
    public void attach(ViewType v, int page) {
        viewRef = new WeakReference<>(v);
        view = createView();

        if ((page & 1) > 0) {
            Subscription subscription = NetworkCache.observeSignal(new IndexObserver(this));
            subscriptions.add(subscription);
        }
        if ((page & 2) > 0) {
            // ViewCountObserver only forwards values, so this stream changes neither field read by
            // isLoaded.
            Subscription subscription = NetworkCache.observeNetworkType(new ViewCountObserver(this));
            subscriptions.add(subscription);
        }
        if ((page & 4) > 0) {
            Subscription subscription = NetworkCache.observeState(new PositionObserver(this));
            subscriptions.add(subscription);
        }
    }

    public boolean isLoaded() {
        // Either stream can mark loading as done: for example, loadState 0 and viewMode 2 still
        // gives true.
        return loadState == 2 || viewMode == 2;
    }

    public ViewType getView() {
        // viewRef is only set in attach, so attach must run before this is called.
        ViewType vt = viewRef.get();
        if (vt == null)
            return view;
        return vt;

    }

    public void unsubscribeAll() {
        Subscription m;
        for (Subscription subscription : subscriptions) {
            m = subscription;
            if (m != null && !m.isUnsubscribed()) {
                m.unsubscribe();
            }
        }
        // attach only appends, so this clear keeps stopped subscriptions from piling up across
        // attach calls.
        subscriptions.clear();

        if (viewRef != null) {
            viewRef.clear();

        }
    }


}
