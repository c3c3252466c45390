/*
 * Stores four buttons, the confirm layout and the code box on DeviceRegisterFragment, and attaches
 * a click listener to each button. Register and retry each get their own instance of the same
 * listener class, built from this binding and the target. Submit and the device-list button use
 * debouncing listeners that call onSubmitBtnClick and onDeviceManagerClick. unbind detaches all
 * four listeners before the parent clears the back button and the target.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

/**
 * Binds the register and retry buttons (onRegBtnClick), the code box with its submit button and
 * the button to the device list, besides the back button.
 */
public class DeviceRegisterFragment_ViewBinding<T extends DeviceRegisterFragment> extends NavigateFragment_ViewBinding<T> {

  /**
   * These four are kept because unbind nulls the fragment's button fields first but still has to
   * remove the listeners.
   */
  private View regView;

  private View retryView;

  private View submitView;

  private View managerView;

  public DeviceRegisterFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, ViewIds.master_device_reg_btn, "field 'm_regBtn' and method 'onRegBtnClick'");
    target.m_regBtn = Utils.castView(view, ViewIds.master_device_reg_btn, "field 'm_regBtn'", Button.class);
    regView = view;
    view.setOnClickListener(new DeviceRegisterClickListener(this, target));
    // Described with the same onRegBtnClick as the register button, so a retry repeats the first
    // step.
    view = Utils.findRequiredView(source, ViewIds.master_device_reg_retry_btn, "field 'm_regRetryBtn' and method 'onRegBtnClick'");
    target.m_regRetryBtn = Utils.castView(view, ViewIds.master_device_reg_retry_btn, "field 'm_regRetryBtn'", Button.class);
    retryView = view;
    view.setOnClickListener(new DeviceRegisterClickListener(this, target));
    // The layout and the code box take no clicks, so no view is kept for them.
    target.m_confirmLayout = Utils.findRequiredViewAsType(source, ViewIds.master_device_confirm_layout, "field 'm_confirmLayout'", LinearLayout.class);
    target.m_codeEdit = Utils.findRequiredViewAsType(source, ViewIds.master_device_code, "field 'm_codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, ViewIds.master_device_submit_btn, "field 'm_submitBtn' and method 'onSubmitBtnClick'");
    target.m_submitBtn = Utils.castView(view, ViewIds.master_device_submit_btn, "field 'm_submitBtn'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitBtnClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.go_to_device_manager_btn, "field 'm_deviceManagerBtn' and method 'onDeviceManagerClick'");
    target.m_deviceManagerBtn = Utils.castView(view, ViewIds.go_to_device_manager_btn, "field 'm_deviceManagerBtn'", Button.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeviceManagerClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_regBtn = null;
    target.m_regRetryBtn = null;
    target.m_confirmLayout = null;
    target.m_codeEdit = null;
    target.m_submitBtn = null;
    target.m_deviceManagerBtn = null;

    regView.setOnClickListener(null);
    regView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    managerView.setOnClickListener(null);
    managerView = null;

    // Runs last, as it clears target and so makes a repeated unbind throw.
    super.unbind();
  }
}
