package com.alreno.ishanghai.ui.radio;

import android.view.View;

/**
 * The album page's back button: returns to the previous page.
 */
class AlbumPlayClickListener implements View.OnClickListener {

    final AlbumFragment fragment;

    AlbumPlayClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigator.popBackStack();
    }
}
