package com.alreno.icommon.benefit.points;

import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.mvp.view.BaseView;
import com.alreno.icommon.mvp.view.points.PointsTaskCallback;

public class PointsTaskModule extends TypedViewPresenter {
    @Override
    protected BaseView createView() {
        return providePointsTaskState();
    }

    /**
     * The default view is the no-op callback; override to supply a real PointsTaskCallback.
     */
    protected PointsTaskCallback providePointsTaskState() {
        return PointsTaskCallback.NO_OP;
    }
}
