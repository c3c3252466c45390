/*
 * Callbacks that MovieLayout's list, touch and refresh listeners deliver to whoever owns the
 * layout.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.movie;

public interface MovieItemListener {
    void retry();

    void onItemSelected(final int position);

    void setTouchState(final boolean touching, final boolean horizontal);
}
