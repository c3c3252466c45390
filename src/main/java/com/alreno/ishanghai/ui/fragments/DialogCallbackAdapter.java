/*
 * Adapts text-dialog callbacks for the sweepstake click listener: choosing an action does nothing.
 */
package com.alreno.ishanghai.ui.fragments;

import com.alreno.ishanghai.dialog.callbacks.TextDialogListener;

class DialogCallbackAdapter implements TextDialogListener {

    final SweepStakeClickListener owner;

    DialogCallbackAdapter(SweepStakeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(String action)
    {
    }

    @Override
    public void onSubmit(String input)
    {
        // Submitting any input, even empty, pops the owning fragment's navigator back stack.
        owner.fragment.navigator.popBackStack();
    }
}
