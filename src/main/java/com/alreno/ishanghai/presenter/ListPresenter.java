/*
 * Presenter whose only behaviour is supplying EmptyScrollCallback.NO_OP as its default view.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.EmptyScrollCallback;

public class ListPresenter extends TypedViewPresenter<EmptyScrollCallback> {


    @Override
    protected EmptyScrollCallback createView() {
        return EmptyScrollCallback.NO_OP;
    }
}
