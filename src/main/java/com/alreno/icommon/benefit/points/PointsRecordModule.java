/*
 * Presenter whose view defaults to the no-op PointsCallback. Subclasses override
 * provideRecordFlattener to supply the real callback, and createView returns it.
 */
package com.alreno.icommon.benefit.points;

import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.callbacks.points.PointsCallback;

public class PointsRecordModule extends TypedViewPresenter {
    @Override
    protected StatusListener createView() {
        return provideRecordFlattener();
    }

    protected PointsCallback provideRecordFlattener() {
        return PointsCallback.NO_OP;
    }
}
