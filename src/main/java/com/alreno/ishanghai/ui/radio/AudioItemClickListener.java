/*
 * Handles taps on audio list rows: when the presenter's secondary state is 1 the tapped position
 * is passed to play; any other state only shows a no-network toast.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.view.recycler.OnItemClickListener;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.AudioPresenter;

class AudioItemClickListener implements OnItemClickListener {
    final AudioFragment audioFragment;

    AudioItemClickListener(AudioFragment audioFragment) {
        this.audioFragment = audioFragment;
    }
    @Override
    public void onItemClick(View view, int position, long itemId) {
        // The fragment's presenter is cast to AudioPresenter without a check, so it must be one.
        if (((AudioPresenter) audioFragment.presenter).getSecondaryState() == 1) {
            ((AudioPresenter) audioFragment.presenter).play(position);
        } else {
            CommonUtils.showToast(audioFragment.getActivity(), R.string.radio_no_network);
        }
    }
}
