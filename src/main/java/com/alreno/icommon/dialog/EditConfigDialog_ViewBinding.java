/*
 * Wires the edit-config dialog's header text, edit field and two buttons from an inflated view
 * into the dialog's fields, and routes button clicks to its positive and negative handlers. The
 * constructor needs the already inflated view; unbind reverses every field assignment and
 * listener, and each binding object can be unbound once.
 */
package com.alreno.icommon.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alreno.icommon.ViewIds;

public class EditConfigDialog_ViewBinding<T extends EditConfigDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener even after the target's button field is cleared.
   */
  private View positiveView;

  private View negativeView;

  public EditConfigDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.m_headerTxt = Utils.findRequiredViewAsType(source, ViewIds.dlg_header_hint, "field 'm_headerTxt'", TextView.class);
    target.m_editText = Utils.findRequiredViewAsType(source, ViewIds.dialog_edit_text, "field 'm_editText'", EditText.class);
    // findRequiredView throws an exception naming the field and method in this description string
    // when the id is absent from source.
    view = Utils.findRequiredView(source, ViewIds.btn_positive, "field 'm_positiveBtn' and method 'onPositiveClick'");
    target.m_positiveBtn = Utils.castView(view, ViewIds.btn_positive, "field 'm_positiveBtn'", Button.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.btn_negative, "field 'm_negativeBtn' and method 'onNegativeClick'");
    target.m_negativeBtn = Utils.castView(view, ViewIds.btn_negative, "field 'm_negativeBtn'", Button.class);
    negativeView = view;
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
    // A second unbind call lands here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_headerTxt = null;
    target.m_editText = null;
    target.m_positiveBtn = null;
    target.m_negativeBtn = null;

    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;

    this.target = null;
  }
}
