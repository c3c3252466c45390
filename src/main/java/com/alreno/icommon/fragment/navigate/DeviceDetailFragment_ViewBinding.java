/*
 * Stores seven text views and the name box as fragment fields and attaches listeners to four
 * clickable views. Two of them call the fragment through ButterKnife's DebouncingOnClickListener;
 * two use separate listener classes, each given this binding and the target. unbind nulls the
 * fields and removes every listener, then lets the parent release the back button and the target.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

/**
 * Binds the device's texts, the name box with its confirm button and the approve, deny and delete
 * buttons, besides the back button.
 */
public class DeviceDetailFragment_ViewBinding<T extends DeviceDetailFragment> extends NavigateFragment_ViewBinding<T> {

  /**
   * Each of these four holds a view that got a listener, so unbind can remove it. The name confirm
   * view has no fragment field, so this is the only reference kept to it.
   */
  private View approveView;

  private View denyView;

  private View deleteView;

  private View nickNameConfirmView;

  public DeviceDetailFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.m_nickNameTxt = Utils.findRequiredViewAsType(source, ViewIds.device_nick_name, "field 'm_nickNameTxt'", TextView.class);
    target.m_nickNameEdit = Utils.findRequiredViewAsType(source, ViewIds.device_nick_name_edit, "field 'm_nickNameEdit'", EditText.class);
    target.m_statusTxt = Utils.findRequiredViewAsType(source, ViewIds.device_status_view, "field 'm_statusTxt'", TextView.class);
    target.m_authDateTxt = Utils.findRequiredViewAsType(source, ViewIds.auth_date_value, "field 'm_authDateTxt'", TextView.class);
    target.m_durationTxt = Utils.findRequiredViewAsType(source, ViewIds.login_duration_value, "field 'm_durationTxt'", TextView.class);
    target.m_locationTxt = Utils.findRequiredViewAsType(source, ViewIds.login_location_value, "field 'm_locationTxt'", TextView.class);
    target.m_macTxt = Utils.findRequiredViewAsType(source, ViewIds.mac_value, "field 'm_macTxt'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.device_nick_name_confirm, "method 'onNickNameConfirmClick'");
    nickNameConfirmView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap sends a single rename.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNickNameConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.approve_btn, "field 'm_approveBtn' and method 'onApproveBtnClick'");
    target.m_approveBtn = Utils.castView(view, ViewIds.approve_btn, "field 'm_approveBtn'", Button.class);
    approveView = view;
    view.setOnClickListener(new DeviceApproveClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.deny_btn, "field 'm_denyBtn' and method 'onDenyBtnClick'");
    target.m_denyBtn = Utils.castView(view, ViewIds.deny_btn, "field 'm_denyBtn'", Button.class);
    denyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDenyBtnClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.delete_btn, "field 'm_deleteBtn' and method 'onDelBtnClick'");
    target.m_deleteBtn = Utils.castView(view, ViewIds.delete_btn, "field 'm_deleteBtn'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DeviceDeleteClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the parent has cleared target, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_nickNameTxt = null;
    target.m_nickNameEdit = null;
    target.m_statusTxt = null;
    target.m_authDateTxt = null;
    target.m_durationTxt = null;
    target.m_locationTxt = null;
    target.m_macTxt = null;
    target.m_approveBtn = null;
    target.m_denyBtn = null;
    target.m_deleteBtn = null;

    nickNameConfirmView.setOnClickListener(null);
    nickNameConfirmView = null;
    approveView.setOnClickListener(null);
    approveView = null;
    denyView.setOnClickListener(null);
    denyView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // Called last because it nulls target.
    super.unbind();
  }
}
