/*
 * Same contract as the linear variant, on a fixed-ratio relative layout: subclasses fill
 * themselves from one record in setData, which may throw, and setListener is final here.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.content.Context;
import android.util.AttributeSet;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.view.FixedRatioRelativeLayout;

public abstract class BaseDetailRelativeLayout extends FixedRatioRelativeLayout {
  protected DetailActionListener listener;

  public BaseDetailRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public abstract void setData(ISHBaseData data) throws Exception;

  public final void setListener(DetailActionListener listener) {
    this.listener = listener;
  }
}
