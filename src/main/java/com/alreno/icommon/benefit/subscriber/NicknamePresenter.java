/*
 * Presenter that sends nickname and gender changes for a user, identified by email, through
 * ImageLoader. Each request gets its own callback holding the value that was sent.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.enumtype.Gender;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.listeners.callbacks.ResponseErrorListener;

public class NicknamePresenter extends BaseProfilePresenter {
    @Override
    protected StatusListener createView() {
        return defaultCallback();
    }

    public void changeNickname(String email, String nickname) {
        // The new nickname is also passed to AvatarCallback.
        ImageLoader.getInstance().changeNickname(
                email, nickname, new AvatarCallback(this, nickname));
    }

    /**
     * The gender goes to both the request and the GenderCallback.
     */
    public void changeGender(String email, Gender gender) {
        // Only email and gender are set on a fresh UserData, so no other fields are sent with the
        // update.
        UserData data = new UserData();
        data.setEmail(email);
        data.setGender(gender);
        ImageLoader.getInstance().updateUser(data, new GenderCallback(this, gender));
    }

    protected ResponseErrorListener defaultCallback() {
        return ResponseErrorListener.EMPTY_ERROR_LISTENER;
    }
}
