/*
 * Opens the same album page as the latest-album handler, but with RadioPresenter2's local radio
 * list as page data. When that list is null, the click is ignored.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.jsondata.radio.RadioList;
import com.alreno.ishanghai.presenter.RadioPresenter2;
import com.alreno.ishanghai.ui.radio.anim.SpinAttrs;

class RadioTopAlbumClickListener implements View.OnClickListener {
	final RadioLizhiFragment fragment;

	RadioTopAlbumClickListener(RadioLizhiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		RadioList radioList = ((RadioPresenter2) fragment.presenter)
				.getLocalRadioList();
		if (null != radioList) {
			fragment.navigator.showFragment("ishanghai:fragment_radio_album",
					radioList, SpinAttrs.attrs);
		}
	}
}
