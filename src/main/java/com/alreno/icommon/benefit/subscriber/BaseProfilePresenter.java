/*
 * Presenter base for profile screens that connects shared singleton data sources to the attached
 * view and runs avatar uploads. attach subscribes to sources according to bits in flags and to the
 * view's state, and the refresh methods push values cached by peek straight to the view.
 * uploadAvatar compresses and sends a bitmap off the main thread, and while that upload
 * subscription is live, refreshAvatar starts no reload.
 */
package com.alreno.icommon.benefit.subscriber;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.data.source.DeviceListSource;
import com.alreno.icommon.data.source.FlagSource;
import com.alreno.icommon.data.source.QrImageSource;
import com.alreno.icommon.data.source.UserSource;
import com.alreno.icommon.data.source.VersionSource;
import com.alreno.icommon.listeners.callbacks.BaseCallback;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

import org.debuglog.android.DebugLog;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseProfilePresenter<ViewType extends BaseCallback> extends TypedViewPresenter<ViewType> {
    /**
     * The user and avatar subscriptions live in fields rather than in subscriptions, so
     * unsubscribeAll releases each through QrImageSource before the superclass cleanup.
     */
    private Subscription userSubscription;
    private Subscription avatarSubscription;
    /**
     * Null until the first uploadAvatar call; isUploading reads it.
     */
    private Subscription uploadSubscription;

    public void refreshLoginState() {
        // A null peek means nothing is cached yet, and the view is not called.
        Boolean login = FlagSource.INSTANCE.peek();
        if (login != null) {
            getView().onBooleanResult(login);
        }
    }
    public boolean isUploading() {
        // In RxJava 1 a subscriber is unsubscribed after onCompleted or onError, so this turns
        // false once the upload ends either way.
        return uploadSubscription != null && !uploadSubscription.isUnsubscribed();
    }
    @Override
    public void unsubscribeAll() {
        QrImageSource.INSTANCE.unsubscribe(avatarSubscription);
        QrImageSource.INSTANCE.unsubscribe(userSubscription);
        super.unsubscribeAll();
    }
    public void refreshAvatar() {
        if (!isUploading()) {
            DebugLog.log("test:start updating avatar with stack "
                    +Thread.currentThread().getStackTrace()[3]);
            QrImageSource.INSTANCE.load();
        }
    }
    public void refreshUserData() {
        UserData user = UserSource.INSTANCE.peek();
        if (user != null) {
            getView().onUser(user);
        }
    }

    public void uploadAvatar(Bitmap bitmap) {
        // Pending avatar loads are cancelled first; compression runs on the computation scheduler
        // and the result reaches AvatarResultSubscriber on the main thread.
        QrImageSource.INSTANCE.cancel();
        uploadSubscription = Observable.create(new BitmapUploadOnSubscribe(this, bitmap))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AvatarResultSubscriber(this));
    }

    @Override
    public void attach(ViewType view, int flags) {
        super.attach(view, flags);
        // each source is subscribed only when its flag bit is set; a second bit selects the subscribe option
        if ((flags & 0x8) != 0) {
            subscriptions.add(DeviceListSource.INSTANCE.subscribe(
                    new VersionCheckAction(this), (flags & 0x800) != 0));
        }
        if ((flags & 0x10) != 0) {
            subscriptions.add(FlagSource.INSTANCE.subscribe(
                    new BooleanSubscriber(this), (flags & 0x1000) != 0));
        }
        if ((flags & 0x20) != 0) {
            subscriptions.add(VersionSource.INSTANCE.subscribe(
                    new VersionCheckSubscriber(this), (flags & 0x2000) != 0));
        }
        // getView is only read after super.attach has run; the avatar notifier is registered only
        // while the view reports isLoading.
        if (getView().isLoading()) {
            DebugLog.log("test:register avatar notifier");
            avatarSubscription = QrImageSource.INSTANCE.subscribe(new BitmapSubscriber(this), false);
        }
        if (getView().isCancelled()){
            userSubscription = UserSource.INSTANCE.subscribe(new DeviceNotifier(this), true);
        }
    }
}
