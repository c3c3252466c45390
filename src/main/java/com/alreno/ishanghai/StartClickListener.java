/*
 * Closes the guide when its start button is tapped, by calling ISHGuideActivity.exit.
 */
package com.alreno.ishanghai;

import android.view.View;

class StartClickListener implements View.OnClickListener {

    private final ISHGuideActivity activity;

    StartClickListener(ISHGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.exit();
    }
}
