/*
 * Holds the label and value TextViews of a secondary detail row.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.widget.TextView;

class SecondaryDetailTextHolder {
  public TextView label;

  public TextView value;
}
