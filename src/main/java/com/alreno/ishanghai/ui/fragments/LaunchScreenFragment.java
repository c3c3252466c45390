/*
 * Shows a launch screen. The layout is inflated, and once the view exists its centre image is
 * filled with a drawable that BitmapManager reads from a file. The presenter is a radio presenter
 * built through an overridable factory method.
 */
package com.alreno.ishanghai.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.RadioFragmentPresenter;

public class LaunchScreenFragment extends WrappedFragment {

    private RelativeLayout rootView;

    @BindView(R.id.img_launch_screen)
    ImageView m_centerImage;

    @Override
    protected TypedViewPresenter createPresenter() {
        // Goes through the protected factory so a subclass can return a different
        // RadioFragmentPresenter.
        return createRadioPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_launch_screen, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // m_centerImage is set by LaunchScreenFragment_ViewBinding, so this line depends on that
        // binding having run before it.
        m_centerImage.setImageDrawable(BitmapManager.getInstance().getDrawableFromFile("launch_text.png"));
    }

    protected RadioFragmentPresenter createRadioPresenter(){
        return new RadioFragmentPresenter();
    }
}
