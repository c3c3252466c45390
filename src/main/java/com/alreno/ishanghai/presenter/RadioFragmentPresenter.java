/*
 * Presenter whose default view is ExtraCallback.EMPTY; createView returns getRadioPresenter's
 * result, so a subclass picks a different default view by overriding that method.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.ExtraCallback;

public class RadioFragmentPresenter extends TypedViewPresenter {

    @Override
    protected StatusListener createView() {
        return getRadioPresenter();
    }

    protected ExtraCallback getRadioPresenter() {
        return ExtraCallback.EMPTY;
    }
}
