/*
 * Pairs the label and value TextViews of one detail row.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.widget.TextView;

class DetailTextHolder {
  public TextView label;

  public TextView value;
}
