/*
 * Caches the current user's UserData, fetched through ImageLoader's fetchUser. The setters patch
 * fields of that cached object after local edits, so the data is not fetched again.
 */
package com.alreno.icommon.data.source;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.cache.CachedSource;
import com.alreno.icommon.jsondata.enumtype.Gender;
import com.alreno.icommon.jsondata.user.UserData;

import rx.Observable;

/**
 * Each setter changes the cached UserData in place and does nothing when nothing is cached. None
 * calls cache.emitValue(), unlike DeviceListSource.
 */
public class UserSource extends CachedSource<UserData> {
    public final static UserSource INSTANCE = new UserSource();

    /**
     * Because of the null check, an edit made before the first fetch has cached anything is
     * dropped.
     */
    public void setName(String newName) {
        UserData data = cache.getValue();

        if (data != null) {
            data.setNickName(newName);
        }
    }

    public void setAvatar(String avatarPhotoUrl) {
        UserData data = cache.getValue();

        if (data != null) {
            data.setRealName(avatarPhotoUrl);
        }
    }

    public void setAge(int age) {
        UserData data = cache.getValue();

        if (data != null) {
            // The age is stored as given, and no range check is applied here.
            data.setAge(age);
        }
    }

    public void setGender(Gender gender) {
        UserData data = cache.getValue();

        if (data != null) {
            data.setGender(gender);
        }
    }

    public void setAddress(String address) {
        UserData data = cache.getValue();

        if (data != null) {
            data.setEmail(address);
        }
    }

    @Override
    public Observable<UserData> fetchObservable() {
        return ImageLoader.getApi().fetchUser();
    }

    public void setNickname(String signature) {
        UserData data = cache.getValue();

        if (data != null) {
            data.setSignature(signature);
        }
    }
}
