package com.alreno.icommon.benefit.points;

import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.callbacks.points.SimplePointsCallback;

public class PointsTaskModule extends TypedViewPresenter {
    @Override
    protected StatusListener createView() {
        return providePointsTaskState();
    }

    /**
     * The default view is the no-op callback; override to supply a real SimplePointsCallback.
     */
    protected SimplePointsCallback providePointsTaskState() {
        return SimplePointsCallback.NO_OP;
    }
}
