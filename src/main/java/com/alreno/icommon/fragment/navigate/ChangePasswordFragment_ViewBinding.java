/*
 * Looks up the three password EditText fields and the confirm Button, stores them on the fragment
 * and attaches a click listener to the button. unbind undoes these steps in turn, then hands off
 * to the parent binding, which handles the back button and the target.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

/**
 * Binds the three password boxes and the confirm button (onPasswordConfirmBtn), besides the back
 * button.
 */
public class ChangePasswordFragment_ViewBinding<T extends ChangePasswordFragment> extends NavigateFragment_ViewBinding<T> {

  /**
   * Kept so unbind can still detach the listener from this view after the fragment's button field
   * has been nulled.
   */
  private View confirmView;

  public ChangePasswordFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.m_currentPasswordEdit = Utils.findRequiredViewAsType(source, ViewIds.current_password_edit, "field 'm_currentPasswordEdit'", EditText.class);
    target.m_newPasswordEdit = Utils.findRequiredViewAsType(source, ViewIds.new_password_edit, "field 'm_newPasswordEdit'", EditText.class);
    target.m_confirmPasswordEdit = Utils.findRequiredViewAsType(source, ViewIds.confirm_password_edit, "field 'm_confirmPasswordEdit'", EditText.class);
    // The quoted text only names the field and method in the exception ButterKnife raises when the
    // id is missing or the view is of the wrong type.
    view = Utils.findRequiredView(source, ViewIds.confirm_password_btn, "field 'm_confirmBtn' and method 'onPasswordConfirmBtn'");
    target.m_confirmBtn = Utils.castView(view, ViewIds.confirm_password_btn, "field 'm_confirmBtn'", Button.class);
    confirmView = view;
    view.setOnClickListener(new PasswordConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_currentPasswordEdit = null;
    target.m_newPasswordEdit = null;
    target.m_confirmPasswordEdit = null;
    target.m_confirmBtn = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    // Runs last because the parent clears target, so a second unbind throws at the check above.
    super.unbind();
  }
}
