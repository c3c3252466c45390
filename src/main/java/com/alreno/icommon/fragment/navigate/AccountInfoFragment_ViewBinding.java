/*
 * Connects AccountInfoFragment to its layout after the base class has bound the back button. The
 * avatar row is both a field and the target of AvatarClickListener, the avatar image is only a
 * field, and the log-out button only carries a click listener. unbind clears the fields and
 * listeners in reverse before calling the base unbind.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;
import com.alreno.icommon.view.DynamicImageView;

/**
 * Binds the avatar row (tap: onAvatarClick), the avatar image and the log-out button, besides the
 * back button.
 */
public class AccountInfoFragment_ViewBinding<T extends AccountInfoFragment> extends NavigateFragment_ViewBinding<T> {

  private View avatarView;

  private View logoutView;

  public AccountInfoFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, ViewIds.layout_avatar, "field 'm_avatarLayout' and method 'onAvatarClick'");
    target.m_avatarLayout = Utils.castView(view, ViewIds.layout_avatar, "field 'm_avatarLayout'", RelativeLayout.class);
    avatarView = view;
    // AvatarClickListener is built with this binding and the fragment; onAvatarClick is the method
    // it is bound to.
    view.setOnClickListener(new AvatarClickListener(this, target));
    target.m_avatarImage = Utils.findRequiredViewAsType(source, ViewIds.account_avatar_image, "field 'm_avatarImage'", DynamicImageView.class);
    // The log-out button has no field in the fragment; this binding keeps the view only so that
    // unbind can remove its listener.
    logoutView = Utils.findRequiredView(source, ViewIds.log_out_btn, "method 'onLogoutClick'");
    // Debounced, so a quick double tap asks the activity to confirm the log-out once.
    logoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_avatarLayout = null;
    target.m_avatarImage = null;

    // Listeners are removed before the references are dropped.
    avatarView.setOnClickListener(null);
    avatarView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    super.unbind();
  }
}
