/*
 * Start, stop and progress callbacks plus image and rank-array results; unlike the other listeners
 * here, it does not extend BaseCallback.
 */
package com.alreno.icommon.listeners.callbacks;

import android.graphics.Bitmap;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.jsondata.points.RankItem;

public interface RankListener extends StatusListener {
    RankListener EMPTY_RANK_LISTENER = new NullRankListener();


    void onImage(final Bitmap icon);
    void onRanks(final RankItem[] ranks);
}
