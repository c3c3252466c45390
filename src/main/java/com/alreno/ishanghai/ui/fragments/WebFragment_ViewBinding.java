/*
 * Connects a WebFragment to its inflated layout. The constructor looks up each view by id, stores
 * it in the fragment's fields and installs the click and touch listeners; unbind undoes all of
 * this. Views that carry a listener are also kept in private fields, because unbind needs them to
 * remove the listeners after the fragment's own fields are cleared.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.view.AlphaProgressView;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {
    /**
     * The bound fragment; it becomes null after unbind, which makes a second unbind throw.
     */
    protected T target;

    private View layoutTopView;

    private View pageRefreshView;

    private View backTextView;

    private View pageBackView;

    private View pageForwardView;

    /**
     * Each required lookup throws when its id is absent from source, so the layout must contain
     * all seven ids used here, including page_back and page_forward, which bind only a method.
     */
    public WebFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.m_titleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webpage_title, "field 'm_titleTextView'", TextView.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.page_refresh, "field 'm_pageRefreshView' and method 'onPageRefreshClick'");
        target.m_pageRefreshView = butterknife.internal.Utils.castView(view, R.id.page_refresh, "field 'm_pageRefreshView'", ImageView.class);
        pageRefreshView = view;
        view.setOnClickListener(new RefreshClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_webview_top, "field 'm_layoutTop' and method 'onTitleTouch'");
        target.m_layoutTop = butterknife.internal.Utils.castView(view, R.id.layout_webview_top, "field 'm_layoutTop'", RelativeLayout.class);
        layoutTopView = view;
        view.setOnTouchListener(new WebTitleTouchListener(this, target));
        target.m_progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.internal_webview_progressbar, "field 'm_progressBar'", AlphaProgressView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.fragment_back_txt, "field 'm_tvReturn' and method 'onBackClick'");
        target.m_tvReturn = butterknife.internal.Utils.castView(view, R.id.fragment_back_txt, "field 'm_tvReturn'", TextView.class);
        backTextView = view;
        // BackClickListener calls the fragment's onBackClick, which pops the navigator instead of
        // going back in web history.
        view.setOnClickListener(new BackClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.page_back, "method 'onPageBackClick'");
        pageBackView = view;
        view.setOnClickListener(new PageBackClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.page_forward, "method 'onPageForwardClick'");
        pageForwardView = view;
        view.setOnClickListener(new ForwardClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fragment fields are cleared first. Removing the listeners below still works because this
        // object kept its own references to those views.
        target.m_titleTextView = null;
        target.m_pageRefreshView = null;
        target.m_layoutTop = null;
        target.m_progressBar = null;
        target.m_tvReturn = null;

        pageRefreshView.setOnClickListener(null);
        pageRefreshView = null;
        layoutTopView.setOnTouchListener(null);
        layoutTopView = null;
        backTextView.setOnClickListener(null);
        backTextView = null;
        pageBackView.setOnClickListener(null);
        pageBackView = null;
        pageForwardView.setOnClickListener(null);
        pageForwardView = null;

        this.target = null;
    }
}
