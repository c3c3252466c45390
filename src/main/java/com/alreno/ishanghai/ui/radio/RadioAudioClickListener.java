/*
 * Click handler for one favourite radio row. It looks up the radio at the stored position through
 * RadioPresenter2 and opens the radio audio page with that radio, passing SpinAttrs.attrs along.
 * When the lookup returns null, the click does nothing.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.ishanghai.presenter.RadioPresenter2;
import com.alreno.ishanghai.ui.radio.anim.SpinAttrs;

class RadioAudioClickListener implements View.OnClickListener {
	final RadioLizhiFragment fragment;
	final int position;

	RadioAudioClickListener(RadioLizhiFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		RadioData radio = ((RadioPresenter2) fragment.presenter)
				.getFavoriteRadioAt(position);
		if (null != radio) {
			fragment.navigator.showFragment("ishanghai:fragment_radio_audio",
					radio, SpinAttrs.attrs);
		}
	}
}
