/*
 * Looks up the retry and change-password buttons in the login-failure layout, stores them on the
 * dialog, and attaches debounced listeners that call the dialog's matching handlers. The two views
 * are also kept here so unbind can detach their listeners after clearing the dialog's fields.
 */
package com.alreno.icommon.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alreno.icommon.ViewIds;

public class LoginFailedDialog_ViewBinding<T extends LoginFailedDialog> implements Unbinder {
  protected T target;

  private View retryView;

  private View changePasswordView;

  public LoginFailedDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If btn_retry is absent, findRequiredView throws with this description, so the dialog never
    // gets a half-bound retry button.
    view = Utils.findRequiredView(source, ViewIds.btn_retry, "field 'm_btnRetry' and method 'onRetryClick'");
    target.m_btnRetry = Utils.castView(view, ViewIds.btn_retry, "field 'm_btnRetry'", Button.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.btn_change_password, "field 'm_btnChangePassword' and method 'onChangePasswordClick'");
    target.m_btnChangePassword = Utils.castView(view, ViewIds.btn_change_password, "field 'm_btnChangePassword'", Button.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; target becomes null only at the end of a completed one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_btnRetry = null;
    target.m_btnChangePassword = null;

    retryView.setOnClickListener(null);
    retryView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;

    this.target = null;
  }
}
