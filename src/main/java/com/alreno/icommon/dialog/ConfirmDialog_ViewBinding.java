/*
 * Fills ConfirmDialog's three view fields from the inflated layout and puts click listeners on the
 * two buttons; unbind later clears those fields and listeners, so it may run only once per
 * binding.
 */
package com.alreno.icommon.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alreno.icommon.ViewIds;

/**
 * Binds the message and the two buttons into the target and routes the button clicks.
 */
public class ConfirmDialog_ViewBinding<T extends ConfirmDialog> implements Unbinder {
  protected T target;

  private View positiveView;

  private View negativeView;

  public ConfirmDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the layout lacks the id, and the quoted text names the field or
    // method in that error.
    target.m_msgTxt = Utils.findRequiredViewAsType(source, ViewIds.dlg_message, "field 'm_msgTxt'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.btn_positive, "field 'm_positiveBtn' and method 'onPositiveClick'");
    target.m_positiveBtn = Utils.castView(view, ViewIds.btn_positive, "field 'm_positiveBtn'", Button.class);
    // The button view is kept so that unbind can remove its listener.
    positiveView = view;
    view.setOnClickListener(new ConfirmPositiveClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.btn_negative, "field 'm_negativeBtn' and method 'onNegativeClick'");
    target.m_negativeBtn = Utils.castView(view, ViewIds.btn_negative, "field 'm_negativeBtn'", Button.class);
    negativeView = view;
    // The debouncing base class drops a click that follows the previous one too closely, so one
    // tap reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_msgTxt = null;
    target.m_positiveBtn = null;
    target.m_negativeBtn = null;

    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;

    this.target = null;
  }
}
