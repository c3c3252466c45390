/*
 * Binds the gender-choice dialog's male and female layouts and header text from an inflated view,
 * routing taps on the two layouts to the dialog's matching handlers. unbind clears the dialog's
 * fields, detaches both listeners, and throws if called twice.
 */
package com.alreno.icommon.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alreno.icommon.ViewIds;

public class GenderChoiceDialog_ViewBinding<T extends GenderChoiceDialog> implements Unbinder {
  protected T target;

  private View maleView;

  private View femaleView;

  public GenderChoiceDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The male layout gets an anonymous debounced listener, while the female layout below uses the
    // standalone FemaleClickListener; both call straight into the target.
    view = Utils.findRequiredView(source, ViewIds.layout_male, "field 'm_maleBtn' and method 'onMaleClick'");
    target.m_maleBtn = Utils.castView(view, ViewIds.layout_male, "field 'm_maleBtn'", LinearLayout.class);
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaleClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.layout_female, "field 'm_femaleBtn' and method 'onFemaleClick'");
    target.m_femaleBtn = Utils.castView(view, ViewIds.layout_female, "field 'm_femaleBtn'", LinearLayout.class);
    femaleView = view;
    view.setOnClickListener(new FemaleClickListener(this, target));
    // Looked up last and given no listener; a missing header still throws and fails the whole
    // bind.
    target.m_headerTxt = Utils.findRequiredViewAsType(source, ViewIds.dlg_header_hint, "field 'm_headerTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_maleBtn = null;
    target.m_femaleBtn = null;
    target.m_headerTxt = null;

    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;

    this.target = null;
  }
}
