/*
 * Shows and edits the user's profile. onViewCreated builds the navigation rows and asks
 * NicknamePresenter to refresh the user data; the avatar then arrives through onImage and the
 * profile through onUser. Tapping the nickname row or the details row opens a dialog, and the
 * dialog's answer comes back through onTextChanged or onTypedResult, which pass it on to the
 * presenter together with the cached user's email. A saved change arrives as onResponse and
 * redraws the rows from UserSource's cache. The avatar path runs from onAvatarClick to pickImage,
 * then onImageReceived, then uploadAvatar.
 */
package com.alreno.icommon.fragment.navigate;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.benefit.subscriber.NicknamePresenter;
import com.alreno.icommon.data.source.UserSource;
import com.alreno.icommon.dialog.EditConfigDialog;
import com.alreno.icommon.dialog.GenderChoiceDialog;
import com.alreno.icommon.dialog.callbacks.TextCallback;
import com.alreno.icommon.dialog.callbacks.TypedCallback;
import com.alreno.icommon.jsondata.enumtype.Gender;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.ResponseErrorListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.DynamicImageView;
import com.alreno.icommon.view.RoundAvatarDrawable;

import org.pmw.tinylog.Logger;

/**
 * The account: the avatar (tap to pick a new one, which is uploaded), the nickname (EditConfigDialog),
 * the gender (GenderChoiceDialog, from the details row) and the change-password row. The avatar and
 * the profile follow their sources.
 */
public class AccountInfoFragment extends NavigateFragment implements ResponseErrorListener, TextCallback,
        TypedCallback<Gender> {

    /**
     * Tags handed to the dialogs and checked in the callbacks, so each answer is matched to the
     * dialog that sent it.
     */
    private static final long NICKNAME_DIALOG = 1L;
    private static final long GENDER_DIALOG = 2L;

    RelativeLayout m_avatarLayout;

    DynamicImageView m_avatarImage;

    @Override
    protected NavListAdapter createNavAdapter() {
        return new AccountNavAdapter(getActivity(), LayoutIds.list_item_with_icon);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_account_info;
    }

    @Override
    protected int getTitleRes() {
        return StringResourceIds.details_lineitem;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new NicknamePresenter();
    }

    @Override
    protected String getViewName() {
        return "AccountInfoView";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows: nickname, signature, details, separator, change password, messages.
        navTargets = new String[] { null, null, null, null, "icommon:fragment_change_password", null };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is built before the refresh is requested, because onUser returns early while
        // navAdapter is null.
        initList(ViewIds.list_recycled);
        ((NicknamePresenter) presenter).refreshUserData();
    }

    /**
     * The avatar and the profile are followed for as long as the page lives.
     */
    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return true;
    }

    @Override
    public void onItemClick(int index, long badge) {
        if (!canNavigate()) {
            return;
        }
        // The cached profile may be null; the nickname dialog then opens with no current value.
        UserData user = UserSource.INSTANCE.peek();
        if (index == 0) {
            // Row 0 edits the nickname and row 2 picks the gender. Every other row, including the
            // change-password row at index 4, falls through to NavigateFragment with navTargets.
            EditConfigDialog.show(NICKNAME_DIALOG, getString(StringResourceIds.nickname_lineitem),
                    user != null ? user.getNickName() : null, getChildFragmentManager());
        } else if (index == 2) {
            GenderChoiceDialog.show(GENDER_DIALOG, getString(R.string.gender_title), getChildFragmentManager());
        } else {
            super.onItemClick(index, badge);
        }
    }

    /**
     * The activity asks before it logs out.
     */
    public void onLogoutClick() {
        // callback is set in onAttach only when the activity implements FragmentCallback.
        callback.onLogoutConfirm();
    }

    public void onAvatarClick() {
        // The only image this page asks for, so onImageReceived does not need to check typeId; the
        // size is capped by the default maximums.
        pickImage(0);
    }

    @Override
    protected void onImageReceived(int typeId, Bitmap image) {
        if (image == null) {
            // A null image means the picker was cancelled or the image could not be read.
            CommonUtils.showToast(getActivity(), StringResourceIds.cannot_get_bitmap_from_uri);
            return;
        }
        ((NicknamePresenter) presenter).uploadAvatar(image);
    }

    @Override
    public void onImage(Bitmap image) {
        // The image can arrive at any time while the page lives; without a bound view it is
        // dropped.
        if (m_avatarImage != null) {
            m_avatarImage.setImageDrawable(new RoundAvatarDrawable(getActivity(), image));
        }
    }

    @Override
    public void onUser(UserData user) {
        // Nothing to fill yet; the rows are filled once the list exists.
        if (navAdapter == null) {
            return;
        }
        try {
            ((AccountNavAdapter) navAdapter).setUserInfo(user.getNickName(), user.getSignature());
            // Row 2 shows Female or Male, and any other value, null included, shows the details
            // description. A null user or another failure while filling is only logged.
            navAdapter.setItemValue(2, user.getGender() == Gender.Female ? getString(StringResourceIds.gender_female)
                    : user.getGender() == Gender.Male ? getString(StringResourceIds.gender_male)
                    : getString(StringResourceIds.details_lineitem_description), true);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onTextChanged(long id, String text) {
        // Only the nickname dialog sends text here. The email comes from the cache and is null
        // when nothing is cached.
        if (id == NICKNAME_DIALOG) {
            UserData user = UserSource.INSTANCE.peek();
            ((NicknamePresenter) presenter).changeNickname(user != null ? user.getEmail() : null, text);
        }
    }

    @Override
    public void onTypedResult(long tag, boolean cancel, Gender gender) {
        // A cancelled choice changes nothing.
        if (tag == GENDER_DIALOG && !cancel) {
            UserData user = UserSource.INSTANCE.peek();
            ((NicknamePresenter) presenter).changeGender(user != null ? user.getEmail() : null, gender);
        }
    }

    /**
     * A change was saved: the rows show the cached profile, which has it.
     */
    @Override
    public void onResponse(BaseResponse response) {
        // Nothing is redrawn while the cache is empty.
        UserData user = UserSource.INSTANCE.peek();
        if (user != null) {
            onUser(user);
        }
    }

    @Override
    public void onErrorResponse(WSErrorResponse error) {
        CommonUtils.showToast(getActivity(), error.getMessage());
    }
}
