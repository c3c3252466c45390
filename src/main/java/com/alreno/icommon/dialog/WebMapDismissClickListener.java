/*
 * Closes the given web map dialog on every click by calling its dismiss method, with no
 * debouncing.
 */
package com.alreno.icommon.dialog;

import android.view.View;

class WebMapDismissClickListener implements View.OnClickListener {
    final WebMapDialog dialog;

    WebMapDismissClickListener(WebMapDialog webMapDialog) {
        this.dialog = webMapDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
