/*
 * ButterKnife binder for AutoCollapsingLayout. The constructor fills each view field from the
 * inflated source and wires the reconnect button's click to onWifiReconnectClick. unbind()
 * reverses this, and it may be called only once.
 */
package com.alreno.ishanghai.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alreno.icommon.view.AnimatedRelativeLayout;
import com.alreno.ishanghai.R;

public class AutoCollapsingLayout_ViewBinding<T extends AutoCollapsingLayout> implements Unbinder {
  protected T target;

  private View reconnectView;

  /**
   * Each lookup is required, so the constructor fails if the layout lacks any of these ids or has
   * a view of another type. The description strings only label that failure.
   */
  public AutoCollapsingLayout_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.m_collapsingHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_collapsing_header, "field 'm_collapsingHeaderLayout'", AnimatedRelativeLayout.class);
    target.m_barWifiStateLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_bar_wifi_state, "field 'm_barWifiStateLayout'", RelativeLayout.class);
    target.m_imgWifiIcon = Utils.findRequiredViewAsType(source, R.id.img_wifi_icon, "field 'm_imgWifiIcon'", ImageView.class);
    target.m_txtSSID = Utils.findRequiredViewAsType(source, R.id.txt_wifi_ssid, "field 'm_txtSSID'", TextView.class);
    target.m_imgWifiState = Utils.findRequiredViewAsType(source, R.id.img_wifi_state, "field 'm_imgWifiState'", ImageView.class);
    // This view is found once and then used twice: it is cast into the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_wifi_reconnect, "field 'm_btnWifiReconnect' and method 'onWifiReconnectClick'");
    target.m_btnWifiReconnect = Utils.castView(view, R.id.btn_wifi_reconnect, "field 'm_btnWifiReconnect'", TextView.class);
    reconnectView = view;
    // A debouncing listener drops a second click that arrives in the same frame, so one tap calls
    // onWifiReconnectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWifiReconnectClick();
      }
    });
    target.m_imgCircleView = Utils.findRequiredViewAsType(source, R.id.scrolling_header_view, "field 'm_imgCircleView'", ImageView.class);
    target.m_txtHeaderSSid = Utils.findRequiredViewAsType(source, R.id.txt_header_ssid, "field 'm_txtHeaderSSid'", TextView.class);
    target.m_imgHeaderWifi = Utils.findRequiredViewAsType(source, R.id.img_header_wifi, "field 'm_imgHeaderWifi'", ImageView.class);
    target.m_txtHeaderConnecting = Utils.findRequiredViewAsType(source, R.id.txt_header_connecting, "field 'm_txtHeaderConnecting'", TextView.class);
  }

  /**
   * Nulls every view field and detaches the click listener, releasing the views. Clearing target
   * makes a second call throw instead of failing silently.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_collapsingHeaderLayout = null;
    target.m_barWifiStateLayout = null;
    target.m_imgWifiIcon = null;
    target.m_txtSSID = null;
    target.m_imgWifiState = null;
    target.m_btnWifiReconnect = null;
    target.m_imgCircleView = null;
    target.m_txtHeaderSSid = null;
    target.m_imgHeaderWifi = null;
    target.m_txtHeaderConnecting = null;

    reconnectView.setOnClickListener(null);
    reconnectView = null;

    this.target = null;
  }
}
