/*
 * Opens the album page with RadioPresenter2's recommended radio list as its page data, passing
 * SpinAttrs.attrs along. When the presenter returns no list, the click does nothing.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.jsondata.radio.RadioList;
import com.alreno.ishanghai.presenter.RadioPresenter2;
import com.alreno.ishanghai.ui.radio.anim.SpinAttrs;

class RadioLatestAlbumClickListener implements View.OnClickListener {
	final RadioLizhiFragment fragment;

	RadioLatestAlbumClickListener(RadioLizhiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		RadioList radioList = ((RadioPresenter2) fragment.presenter)
				.getRecommendedRadioList();
		if (null != radioList) {
			fragment.navigator.showFragment("ishanghai:fragment_radio_album",
					radioList, SpinAttrs.attrs);
		}
	}
}
