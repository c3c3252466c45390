/*
 * Presenter whose default view is the no-op DefaultMapCallback. createView returns provideView, so
 * subclasses change the view by overriding provideView.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.DefaultMapCallback;

public class ReleaseListPresenter extends TypedViewPresenter {

    protected DefaultMapCallback provideView() {
        return DefaultMapCallback.NO_OP;
    }

    @Override
    protected StatusListener createView() {
        return provideView();
    }
}
