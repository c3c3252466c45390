/*
 * Shows the user's profile header (nickname, signature, avatar, gender icon and a password hint)
 * above a three-line nav list, filled in through presenter callbacks. onProgress is the entry
 * point: mode 1 asks the presenter to reload user data, avatar and login state, and any other mode
 * shows logged-out placeholders and clears the badges. Badges live in the nav adapter at position
 * 0 (pending devices) and position 2 (update available). onViewCreated and onHiddenChanged both
 * rerun onProgress, so a recreated or reshown view catches up on the state.
 */
package com.alreno.ishanghai.ui.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.navigate.NavListAdapter;
import com.alreno.icommon.fragment.navigate.NavigateFragment;
import com.alreno.icommon.jsondata.enumtype.Gender;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.data.source.DeviceListSource;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.DynamicImageView;
import com.alreno.icommon.view.DynamicRelativeLayout;
import com.alreno.icommon.view.RoundAvatarDrawable;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.UserCallback;
import com.alreno.ishanghai.presenter.AdPresenter;

import java.util.ArrayList;

import org.support.error.ExceptionHandler;

public class UserFragment extends NavigateFragment implements UserCallback {
	TextView m_nickNameTxt;

	TextView m_signatureTxt;

	DynamicImageView m_avatarImage;

	TextView m_accountInfoHint;

	ImageView m_genderImage;

	DynamicRelativeLayout m_accountInfoLayout;

	LinearLayout m_achievementView;

	private TextView titleText;

	/**
	 * Only issues requests, and the results are applied in the UserCallback methods below.
	 */
	private void refreshData() {
		((AdPresenter)presenter).refreshUserData();
		((AdPresenter)presenter).refreshAvatar();
		((AdPresenter)presenter).refreshLoginState();
	}

	/**
	 * Any exception while setting the placeholders goes to ExceptionHandler.
	 */
	private void showLoggedOut() {
		try {
			m_nickNameTxt.setText(getString(R.string.click_me_to_log_in));
			m_signatureTxt.setText(getString(R.string.user_info_undefined));
			m_avatarImage.setImageDrawable(new RoundAvatarDrawable(getActivity(), "avatar_waiting_icon.jpg"));
			m_genderImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_boy));
			setAccountHintVisible(false);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

	}

	private void setAccountHintVisible(boolean visible) {
		try {
			if (visible) {
				m_accountInfoHint.setVisibility(View.VISIBLE);
			} else {
				m_accountInfoHint.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected NavListAdapter createNavAdapter() {
		return new UserNavAdapter(getActivity(), R.layout.list_item_with_icon);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_user;
	}

	@Override
	protected int getTitleRes() {
		return R.string.title_user;
	}

	@Override
	public boolean isLoading() {
		return true;
	}

	@Override
	protected int getPageType() {
		return 60;
	}

	@Override
	protected TypedViewPresenter createPresenter() {
		return newUserPresenter();
	}

	protected AdPresenter newUserPresenter() {
		return new AdPresenter();
	}

	/**
	 * The logged-out branch zeroes the device badge (0) and the update badge (2).
	 */
	@Override
	public void onProgress(int which) {
		if (which == 1) {
			refreshData();
		} else {
			showLoggedOut();
			navAdapter.setBadge(0, 0, true);
			navAdapter.setBadge(2, 0, true);
		}
	}
	
	@Override
	public void onItemClick(int index, long badge) {
		if (canNavigate()) {
			if (index == 0 && AccountManager.getInstance().isTestMode() == false) {
				navigator.showFragment("icommon:fragment_device_register");
			} else {
				super.onItemClick(index, badge);
			}
		}
	}

	@Override
	public void onImage(Bitmap image) {
		try {
			m_avatarImage.setImageDrawable(new RoundAvatarDrawable(getActivity(), image)
					.withBorder(R.color.avatar_border));
		} catch (Exception e) {
		}
	}

	/**
	 * A null nickname or signature falls back to resource text, and any gender other than Female
	 * shows the boy icon.
	 */
	@Override
	public void onUser(UserData user) {
		try {
			m_nickNameTxt.setText(user.getNickName() == null ? getString(R.string.nickname_not_set) : user.getNickName());
			m_signatureTxt.setText(user.getSignature() == null ? getString(R.string.user_info_undefined) : user.getSignature());
			if (user.getGender() == Gender.Female) {
				m_genderImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_girl));
			} else {
				m_genderImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_boy));
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onVersion(VersionCheck version) {
		// The badge shows 1 only when a check result exists and says it is not the latest; a null
		// result clears the badge.
		final boolean b = (version != null && version.isLatest() == false);
		navAdapter.setBadge(2, b ? 1 : 0, true);
	}

	@Override
	public void onBooleanResult(Boolean hasPassword) {
		// The hint shows only when the result is exactly false. A null result is treated like true
		// and hides the hint.
		setAccountHintVisible(hasPassword == null ? false :!hasPassword.booleanValue());
	}

	@Override
	public void onDeviceLists(@SuppressWarnings("rawtypes") ArrayList[] lists) {
		// The count is read from the shared DeviceListSource rather than from the lists passed in.
		int n = DeviceListSource.INSTANCE.countPending();
		navAdapter.setBadge(0, n, true);
	}

	public void onAccountInfoForwardClick() {
		if (canNavigate()) {
			navigator.showFragment("icommon:fragment_account_info");
		}
	}
	
	public void onAchievementClick () {
		if (canNavigate()) {
			navigator.showFragment("ishanghai:fragment_achievement");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navTargets = new String[] { "icommon:fragment_account_device",
				"icommon:fragment_app_setting", "icommon:fragment_app_about" };
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initList(R.id.list_recycled);

		titleText = ButterKnife.findById(rootView, R.id.fragment_title_txt);
		titleText.setText(getString(R.string.title_user));

		// The background loads asynchronously, while the cached placeholder avatar is shown at
		// once through onImage.
		BitmapManager.getInstance().loadAsync("bg_avatar.jpg", new UserBackgroundSubscriber(this));

		onImage(BitmapManager.getInstance().loadCached("avatar_waiting_icon.jpg"));
		m_avatarImage.setSizeListener(new GenderImageLayoutListener(this));
		// A view made again (back from a page opened from here) shows the login state it missed.
		onProgress(presenter.getViewMode());
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Shown again (its tab, or the main page after Back): reads the profile as above.
		if (!hidden) {
			onProgress(presenter.getViewMode());
		}
	}
}
