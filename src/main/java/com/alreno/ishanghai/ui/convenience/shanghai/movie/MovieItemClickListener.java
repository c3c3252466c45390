/*
 * Forwards item clicks on the movie list to the owning layout's MovieItemListener, passing only
 * the position; the clicked view and row id are ignored.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.movie;

import android.view.View;
import android.widget.AdapterView;

class MovieItemClickListener implements AdapterView.OnItemClickListener {
    final MovieLayout movieLayout;

    MovieItemClickListener(final MovieLayout layout) {
        movieLayout = layout;
    }

    public void onItemClick(final AdapterView<?> parent,
                            final View view, final int position,
                            final long id) {
        movieLayout.itemListener.onItemSelected(position);
    }
}
