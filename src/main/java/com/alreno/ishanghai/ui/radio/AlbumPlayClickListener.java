package com.alreno.ishanghai.ui.radio;

import android.view.View;

/**
 * Hands album playback over to the owning fragment's navigation.
 */
class AlbumPlayClickListener implements View.OnClickListener {

    final AlbumFragment fragment;

    AlbumPlayClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigation.playAlbum();
    }
}
