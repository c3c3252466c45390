/*
 * Connects AccountDevicesFragment to its layout. The constructor first lets the base class bind
 * the back button, then finds each required view, casts it into the fragment's field and attaches
 * listeners: click listeners for the pending and denied tabs and a touch listener for the approved
 * tab. unbind reverses this by clearing the fields, removing the listeners and then calling the
 * base unbind.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

/**
 * Binds the three status tabs, the device list and the loading view, besides the back button.
 */
public class AccountDevicesFragment_ViewBinding<T extends AccountDevicesFragment> extends NavigateFragment_ViewBinding<T> {

  /**
   * Each listened-to view is held here so that unbind can detach its listener after the fragment's
   * fields have been cleared.
   */
  private View pendingView;

  private View approvedView;

  private View deniedView;

  public AccountDevicesFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, ViewIds.device_pending_tab_btn, "field 'm_pendingTabBtn' and method 'onPendingTabClick'");
    target.m_pendingTabBtn = Utils.castView(view, ViewIds.device_pending_tab_btn, "field 'm_pendingTabBtn'", Button.class);
    pendingView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables them, so a rapid double tap switches the tab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPendingTabClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.device_approved_tab_btn, "field 'm_approvedTabBtn' and method 'onApprovedTabTouch'");
    target.m_approvedTabBtn = Utils.castView(view, ViewIds.device_approved_tab_btn, "field 'm_approvedTabBtn'", Button.class);
    approvedView = view;
    // A touch listener rather than a click listener, to match onApprovedTabTouch, which takes the
    // MotionEvent. The listener is built with both this binding and the fragment.
    view.setOnTouchListener(new ApprovedTabTouchListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.device_denied_tab_btn, "field 'm_deniedTabBtn' and method 'onDeniedTabClick'");
    target.m_deniedTabBtn = Utils.castView(view, ViewIds.device_denied_tab_btn, "field 'm_deniedTabBtn'", Button.class);
    deniedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeniedTabClick();
      }
    });
    // findRequiredViewAsType throws when the id is absent or has the wrong view type, so the
    // layout must contain a ProgressBar and a ListView under these ids.
    target.m_loadingView = Utils.findRequiredViewAsType(source, ViewIds.devices_loading, "field 'm_loadingView'", ProgressBar.class);
    target.m_deviceList = Utils.findRequiredViewAsType(source, ViewIds.list_recycled, "field 'm_deviceList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings are already cleared, so a second unbind fails loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_pendingTabBtn = null;
    target.m_approvedTabBtn = null;
    target.m_deniedTabBtn = null;
    target.m_loadingView = null;
    target.m_deviceList = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the fragment.
    pendingView.setOnClickListener(null);
    pendingView = null;
    approvedView.setOnTouchListener(null);
    approvedView = null;
    deniedView.setOnClickListener(null);
    deniedView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
