/*
 * Each tick from the interval subscription nudges the owning web fragment's progress bar forward.
 */
package com.alreno.ishanghai.ui.fragments;

import com.alreno.icommon.rx.LoggingIntervalSubscriber;

class ProgressSubscriber extends LoggingIntervalSubscriber {
    final FragmentWebViewClient owner;

    ProgressSubscriber(FragmentWebViewClient owner) {
        this.owner = owner;
    }

    public void advanceProgress(Long args) {
        // Adds 3 per tick only while below 40, so counting from 0 it stops at 42; the bar is
        // redrawn on every tick anyway.
        if( owner.fragment.progress < 40)
        {
            owner.fragment.progress += 3;
        }

        owner.fragment.m_progressBar.setProgress(owner.fragment.progress);
    }

    @Override
    public void onNext(Long o) {
        advanceProgress(o);
    }
}
