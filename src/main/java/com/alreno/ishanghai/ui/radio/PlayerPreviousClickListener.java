/*
 * Click handler on the player screen: if the RadioPresenter's secondary state is 1 it calls play
 * and resets both the shown progress and the total duration to 0; any other state only shows a
 * no-network toast.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.RadioPresenter;

class PlayerPreviousClickListener implements View.OnClickListener {
    final PlayerFragment playerFragment;

    PlayerPreviousClickListener(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
    }
    @Override
    public void onClick(View view) {
        if (((RadioPresenter) playerFragment.presenter).getSecondaryState() == 1) {
            ((RadioPresenter) playerFragment.presenter).play();
            playerFragment.showProgress(0);
            playerFragment.showTotalDuration(0);
        } else {
            CommonUtils.showToast(playerFragment.getActivity(), R.string.radio_no_network);
        }
    }
}
