/*
 * Base for fixed-ratio linear detail views: each subclass fills itself from one data record in
 * setData, which may throw, and reports taps to the stored listener.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.content.Context;
import android.util.AttributeSet;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.view.FixedRatioLinearLayout;

public abstract class BaseDetailLinearLayout extends FixedRatioLinearLayout {
  protected DetailActionListener listener;

  public BaseDetailLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public abstract void setData(ISHBaseData data) throws Exception;

  public void setListener(DetailActionListener listener) {
    this.listener = listener;
  }
}
