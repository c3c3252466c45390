package com.alreno.ishanghai.presenter;

import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.BaseCallback;

/**
 * 对地图数据视图做一层抽象
 */
public abstract class BasePresenter<ViewType extends BaseCallback> extends TypedViewPresenter<ViewType> {


}
