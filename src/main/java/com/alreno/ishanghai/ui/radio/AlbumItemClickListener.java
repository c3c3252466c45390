/*
 * Opens the audio page for a tapped album entry by taking the adapter item at the clicked position
 * as RadioData and passing it, with the spin animation attributes, to the fragment's navigator.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.view.recycler.OnItemClickListener;
import com.alreno.ishanghai.ui.radio.anim.SpinAttrs;

class AlbumItemClickListener implements OnItemClickListener {

    final AlbumFragment fragment;

    AlbumItemClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int i, long l) {
        // A bad position or an item that is not RadioData is logged and the click is ignored.
        try {
            RadioData rdata = (RadioData) fragment.albumAdapter.getItems().get(i);

            fragment.navigator.showFragment(
                    "ishanghai:fragment_radio_audio",
                    rdata, SpinAttrs.attrs);
        } catch (Exception e) {
            org.pmw.tinylog.Logger.error(e);
        }
    }
}
