/*
 * Binds the user fragment's views from its inflated layout. The constructor looks up each required
 * view by id, casts it into the matching fragment field, and attaches debounced click handlers to
 * the nickname, avatar and achievement views. unbind reverses this: it nulls every field, detaches
 * the three handlers and clears the target, so a second call throws.
 */
package com.alreno.ishanghai.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.icommon.view.DynamicImageView;
import com.alreno.icommon.view.DynamicRelativeLayout;
import com.alreno.ishanghai.R;

public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  /**
   * This is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove the handlers attached to them.
   */
  private View nickNameView;
  private View avatarView;
  private View achievementView;

  public UserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.m_accountInfoLayout = Utils.findRequiredViewAsType(source, R.id.account_info_layout, "field 'm_accountInfoLayout'", DynamicRelativeLayout.class);
    View view;
    // The view is fetched once and used both as the field value and as the click target, so the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.account_info_nickname, "field 'm_nickNameTxt' and method 'onAccountInfoForwardClick'");
    target.m_nickNameTxt = Utils.castView(view, R.id.account_info_nickname, "field 'm_nickNameTxt'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new AccountInfoClickListener(this, target));
    target.m_signatureTxt = Utils.findRequiredViewAsType(source, R.id.account_info_signature, "field 'm_signatureTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_avatar_image, "field 'm_avatarImage' and method 'onAccountInfoForwardClick'");
    target.m_avatarImage = Utils.castView(view, R.id.account_avatar_image, "field 'm_avatarImage'", DynamicImageView.class);
    avatarView = view;
    // The nickname and avatar get separate handler instances, but both call the same fragment
    // method.
    view.setOnClickListener(new AccountAvatarClickListener(this, target));
    target.m_genderImage = Utils.findRequiredViewAsType(source, R.id.account_gender_image, "field 'm_genderImage'", ImageView.class);
    target.m_accountInfoHint = Utils.findRequiredViewAsType(source, R.id.account_info_hint, "field 'm_accountInfoHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_achievement, "field 'm_achievementView' and method 'onAchievementClick'");
    target.m_achievementView = Utils.castView(view, R.id.layout_achievement, "field 'm_achievementView'", LinearLayout.class);
    achievementView = view;
    view.setOnClickListener(new AchievementViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_accountInfoLayout = null;
    target.m_nickNameTxt = null;
    target.m_signatureTxt = null;
    target.m_avatarImage = null;
    target.m_genderImage = null;
    target.m_accountInfoHint = null;
    target.m_achievementView = null;

    // Removing the handlers drops the views' references to listeners that hold the fragment.
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    achievementView.setOnClickListener(null);
    achievementView = null;

    this.target = null;
  }
}
