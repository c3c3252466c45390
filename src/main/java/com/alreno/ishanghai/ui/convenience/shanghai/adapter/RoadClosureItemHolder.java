/*
 * Holds the road, side and parts TextViews of one road closure row.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.adapter;

import android.widget.TextView;

public class RoadClosureItemHolder {
    TextView road;
    TextView side;
    TextView parts;
}
