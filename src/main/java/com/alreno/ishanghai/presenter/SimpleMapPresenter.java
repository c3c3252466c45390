/*
 * Typed view presenter whose view comes from createSimpleView, which subclasses override; the
 * default is MapDetailCallback.NO_OP.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.MapDetailCallback;

public class SimpleMapPresenter extends TypedViewPresenter {

    @Override
    protected StatusListener createView() {
        return createSimpleView();
    }

    protected MapDetailCallback createSimpleView() {
        return MapDetailCallback.NO_OP;
    }
}
