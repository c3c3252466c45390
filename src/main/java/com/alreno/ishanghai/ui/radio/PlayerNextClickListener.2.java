package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.RadioPresenter;

/**
 * Handler for the next button. Buffering is checked first, so while a track prepares the user gets
 * the preparing toast even when the network is down.
 */
class PlayerNextClickListener implements View.OnClickListener {
    final PlayerFragment playerFragment;

    PlayerNextClickListener(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
    }
    @Override
    public void onClick(View view) {
        if (((RadioPresenter) playerFragment.presenter).isBuffering()) {
            CommonUtils.showToast(playerFragment.getActivity(), R.string.audio_preparing);
        } else if (((RadioPresenter) playerFragment.presenter).getNetworkState() == 1) {
            ((RadioPresenter) playerFragment.presenter).nextTrack();
        } else {
            // Any network state other than 1 ends here, and nextTrack is not called.
            CommonUtils.showToast(playerFragment.getActivity(), R.string.radio_no_network);
        }
    }
}
