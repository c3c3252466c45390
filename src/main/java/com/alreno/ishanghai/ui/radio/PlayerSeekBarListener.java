/*
 * Keeps the player's seek bar, time label and presenter in step. Every progress change rewrites
 * the elapsed-time label, the seeking flag is true while the user drags, and on release the final
 * progress goes to the presenter's setPlayMode before the flag is cleared.
 */
package com.alreno.ishanghai.ui.radio;

import android.widget.SeekBar;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.RadioPresenter;

class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment playerFragment;

    PlayerSeekBarListener(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        playerFragment.playTimeLabel.setText(playerFragment.formatTime(progress));
        // 如果歌曲在准备中，就不能用滚动条进行设置了
        if (fromUser && ((RadioPresenter) playerFragment.presenter).isBuffering()) {
            // Only warns; the drag is not blocked, so the release still reaches the presenter.
            CommonUtils.showToast(playerFragment.getActivity(), R.string.scroll_seekbar_in_preparing);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        playerFragment.seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ((RadioPresenter) playerFragment.presenter).setPlayMode(seekBar.getProgress());
        playerFragment.seeking = false;
    }
}
