/*
 * Base class for pages with a title bar. Subclasses name their layout through getLayoutId.
 * onCreateView inflates that layout, finds the scroller, title and back controls by fixed ids, and
 * gives both back controls one shared click listener. Lifecycle steps are logged under the
 * concrete class name.
 */
package com.alreno.ishanghai.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.BaseCallback;
import com.alreno.ishanghai.presenter.BasePresenter;
import com.alreno.ishanghai.view.SwipeScrollView;

import org.pmw.tinylog.Logger;

/**
 * The presenter is typed to ViewType callbacks, and the fragment itself also implements
 * BaseCallback.
 */
public abstract class TitleBarFragment<ViewType extends BaseCallback, PresenterType extends BasePresenter<ViewType>> extends WrappedFragment<ViewType, PresenterType> implements BaseCallback {

    protected SwipeScrollView scrollView;
    protected TextView titleText;
    protected ImageView backButton;
    protected TextView backText;
    private ViewGroup rootView;

    @Override
    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug(new StringBuilder().append(getClass().getSimpleName())
                .append(" onCreate")
                .toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(new StringBuilder().append(getClass().getSimpleName())
                .append(" onCreateView")
                .toString());

        rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);

        // A layout without main_scroller leaves scrollView null; a view of another type under that
        // id fails the cast.
        scrollView = (SwipeScrollView) (rootView.findViewById(R.id.main_scroller));

        titleText = (TextView) rootView.findViewById(R.id.fragment_title_txt);

        // One listener instance, given this fragment, serves both the back button and the back
        // text.
        TitleBarClickListener onClickListener = new TitleBarClickListener(this);

        backButton = (ImageView) rootView.findViewById(R.id.fragment_back_btn);

        // Back controls are optional in a layout, hence the null checks; the title and scroller
        // are not checked.
        if (backButton != null) {
            backButton.setOnClickListener(onClickListener);
        }

        backText = (TextView) rootView.findViewById(R.id.fragment_back_txt);

        if (backText != null) {
            backText.setOnClickListener(onClickListener);
        }

        return rootView;
    }
}
