package com.alreno.ishanghai.presenter;

import com.alreno.ishanghai.map.callback.EmptyDataCallback;

/**
 * Has no logic of its own; its default view is the no-op EmptyDataCallback.
 */
public class ScreenPresenter extends BasePresenter<EmptyDataCallback> {

    @Override
    protected EmptyDataCallback getDefaultView() {
        return EmptyDataCallback.NO_OP;
    }
}
