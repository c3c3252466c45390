/*
 * Handles a click on the audio page by checking the presenter's secondary state. When it is 1, a
 * toast is shown, toggleFavorite is called and the fragment scrolls to its top; any other state
 * only shows the no-network toast.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.AudioPresenter;

class AudioPlayClickListener implements View.OnClickListener {

    final AudioFragment fragment;

    AudioPlayClickListener(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(((AudioPresenter) fragment.presenter).getSecondaryState() == 1){
            CommonUtils.showToast(fragment.getActivity(), R.string.audio_start_from_first);
            ((AudioPresenter) fragment.presenter).toggleFavorite();

            fragment.scrollToTop();
        } else {
            CommonUtils.showToast(fragment.getActivity(), R.string.radio_no_network);
        }
    }
}
