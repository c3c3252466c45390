/*
 * Callback with the clicked row view, its bound position and the adapter's item id.
 */
package com.alreno.icommon.view.recycler;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(View view, int position, long id);
}
