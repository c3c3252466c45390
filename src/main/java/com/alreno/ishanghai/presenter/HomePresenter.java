/*
 * Presenter whose default view is MapStateCallback.NO_OP; createView returns getPresenter's
 * result, so a subclass picks a different default view by overriding that method.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.MapStateCallback;

public class HomePresenter extends TypedViewPresenter {
    @Override
    protected StatusListener createView() {
    	return getPresenter();
    }

    protected MapStateCallback getPresenter() {
        return MapStateCallback.NO_OP;
    }
}
