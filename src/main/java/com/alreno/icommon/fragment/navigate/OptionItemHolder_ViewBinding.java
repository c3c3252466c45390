/*
 * Finds the row's text view and check box, gives both to the holder, and attaches a checked-change
 * listener built from this binding and the holder. unbind removes the listener and nulls the
 * references, and it throws if called a second time.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

/**
 * Binds the option's text and its check box (onCheckedChanged). unbind() undoes it, and only once.
 */
public class OptionItemHolder_ViewBinding<T extends OptionItemHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the listener after the holder's check box field has been
   * nulled.
   */
  private CheckBox checkBoxView;

  public OptionItemHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.m_contentTxt = Utils.findRequiredViewAsType(source, ViewIds.option_content, "field 'm_contentTxt'", TextView.class);
    checkBoxView = Utils.findRequiredViewAsType(source, ViewIds.option_item_checkbox, "field 'm_checkBox' and method 'onCheckedChanged'", CheckBox.class);
    target.m_checkBox = checkBoxView;
    checkBoxView.setOnCheckedChangeListener(new OptionCheckedChangeListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_contentTxt = null;
    target.m_checkBox = null;

    checkBoxView.setOnCheckedChangeListener(null);
    checkBoxView = null;

    // A repeated unbind finds target null and throws at the check above.
    this.target = null;
  }
}
