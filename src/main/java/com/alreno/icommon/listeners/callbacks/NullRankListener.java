/*
 * A no-op RankListener behind EMPTY_RANK_LISTENER; each of its five callbacks ignores its
 * arguments.
 */
package com.alreno.icommon.listeners.callbacks;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.points.RankItem;

/**
 * Has no isLoading or isCancelled, because RankListener extends StatusListener, not BaseCallback.
 */
final class NullRankListener implements RankListener {
    @Override
    public void onStart(final int params) {

    }

    @Override
    public void onImage(final Bitmap icon) {

    }

    @Override
    public void onRanks(final RankItem[] ranks) {

    }

    @Override
    public void onStop(final int params) {

    }

    @Override
    public void onProgress(final int params) {

    }
}
