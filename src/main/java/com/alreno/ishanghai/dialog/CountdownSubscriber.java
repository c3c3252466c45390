/*
 * Drives the get-password button's countdown from timer ticks on the login dialog. Each tick
 * relabels the button with the seconds left and grays its text. Both completion and error restore
 * the button, so it becomes usable again however the timer ends.
 */
package com.alreno.ishanghai.dialog;

import com.alreno.ishanghai.R;

import rx.Subscriber;

class CountdownSubscriber extends Subscriber {
    final GetPasswordClickListener owner;

    CountdownSubscriber(GetPasswordClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object tick) {
        updateCountdown((Long)tick);
    }

    @Override
    public void onError(Throwable error) {
        owner.owner.resetGetPasswordButton();
    }

    @Override
    public void onCompleted() {
        owner.owner.resetGetPasswordButton();
    }

    public void updateCountdown(Long seconds) {
        // The label shows 14 minus the tick, so tick 0 reads 14 and tick 3 reads 11.
        owner.owner.getPasswordButton.setText(String.format(owner.owner.getString(R.string.seconds_left), 14 - seconds));
        owner.owner.getPasswordButton.setTextColor(owner.owner.getResources().getColor(R.color.grayscale3));
    }
}
