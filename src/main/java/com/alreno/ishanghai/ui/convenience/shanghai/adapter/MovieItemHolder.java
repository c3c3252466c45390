/*
 * Holds the name, score, poster and loading spinner views of one movie row.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MovieItemHolder {
    TextView name;
    TextView score;
    ImageView image;
    ProgressBar loadingIcon;
}
