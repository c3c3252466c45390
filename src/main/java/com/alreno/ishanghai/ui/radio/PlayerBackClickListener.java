/*
 * Back button handler for the player page: a click pops the top entry off the fragment navigator's
 * back stack.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

class PlayerBackClickListener implements View.OnClickListener {
	final PlayerFragment fragment;
	
	PlayerBackClickListener(PlayerFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.navigator.popBackStack();
	}
}
