/*
 * Passes a tap on the traffic panel to the layout's listener as action index 0, reading the
 * listener at click time so one set after construction is still used; nothing happens while it is
 * null.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.view.View;

class TrafficDetailClickListener implements View.OnClickListener {
    final TrafficDetailLayout layout;
    TrafficDetailClickListener(TrafficDetailLayout container){
        layout = container;
    }

    @Override
    public void onClick(View view) {
        if(layout.listener!=null)
            layout.listener.onDetailActionAt(0);
       
    }

}
