/*
 * Binds the message dialog's accept button and message text from an inflated view, forwarding
 * debounced accept clicks to the dialog. unbind nulls both fields, removes the listener from the
 * held accept view, and may run only once.
 */
package com.alreno.icommon.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alreno.icommon.ViewIds;

public class MsgDialog_ViewBinding<T extends MsgDialog> implements Unbinder {
  protected T target;

  private View acceptView;

  public MsgDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.btn_accept, "field 'm_acceptBtn' and method 'onAcceptClick'");
    target.m_acceptBtn = Utils.castView(view, ViewIds.btn_accept, "field 'm_acceptBtn'", Button.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    // A missing dlg_message throws here, after the accept listener has already been attached.
    target.m_msgTxt = Utils.findRequiredViewAsType(source, ViewIds.dlg_message, "field 'm_msgTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_acceptBtn = null;
    target.m_msgTxt = null;

    // acceptView stays referenced after target.m_acceptBtn is cleared, which lets its listener
    // still be removed.
    acceptView.setOnClickListener(null);
    acceptView = null;

    this.target = null;
  }
}
