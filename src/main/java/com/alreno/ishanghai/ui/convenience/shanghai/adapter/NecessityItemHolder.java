/*
 * Holds the name, grade and price TextViews of one necessity row.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.adapter;

import android.widget.TextView;

public class NecessityItemHolder {
    TextView name;
    TextView grade;
    TextView price;
}
