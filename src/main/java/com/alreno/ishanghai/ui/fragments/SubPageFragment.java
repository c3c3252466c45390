package com.alreno.ishanghai.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import com.alreno.icommon.fragment.management.FragmentStackManager;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.ui.listener.TouchInterceptor;

/**
 * A page inside a pager of a host page. The host hands it its argument and itself as the touch
 * interceptor, and tells it when the pager shows or hides it.
 */
public abstract class SubPageFragment<V extends StatusListener, P extends TypedViewPresenter<V>>
        extends WrappedFragment<V, P> {

    public TouchInterceptor touchInterceptor;

    /**
     * True while the pager shows this page.
     */
    protected boolean visible;

    public void setParent(TouchInterceptor parent) {
        touchInterceptor = parent;
    }

    /**
     * Read back through getPageData(), like the argument of a page shown through the stack.
     */
    public void setPageArgument(Parcelable argument) {
        Bundle args = new Bundle();
        args.putParcelable(FragmentStackManager.ARGS, argument);
        setArguments(args);
    }

    public void onPageShown() {
        visible = true;
        resumeWebView();
    }

    public void onPageHidden() {
        visible = false;
        pauseWebView();
    }

    public void resumeWebView() {
    }

    public void pauseWebView() {
    }
}
