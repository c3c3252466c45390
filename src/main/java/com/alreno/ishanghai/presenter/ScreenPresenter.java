package com.alreno.ishanghai.presenter;

import com.alreno.ishanghai.map.callback.EmptyDataCallback;

/**
 * Presenter whose only behaviour is supplying EmptyDataCallback.NO_OP as its default view.
 */
public class ScreenPresenter extends BasePresenter<EmptyDataCallback> {

    @Override
    protected EmptyDataCallback createView() {
        return EmptyDataCallback.NO_OP;
    }
}
