/*
 * Loads navigation items for a NaviItemsCallback view, which defaults to NaviItemsCallback.NO_OP.
 * loadNavItems starts an ImageLoader request for the nav content as a NaviItem array, with
 * NaviCallback handling the result, and keeps the Subscription so that repeated calls do not start
 * a second request.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.NaviItemsCallback;
import com.alreno.ishanghai.navi.NaviItem;

import rx.Subscription;

public class NaviPresenter extends TypedViewPresenter<NaviItemsCallback> {
    private Subscription subscription;

    @Override
    protected NaviItemsCallback createView() {
        return getPresenter();
    }

    protected NaviItemsCallback getPresenter() {
        return NaviItemsCallback.NO_OP;
    }

    public void loadNavItems() {
        // A new request is made only when none exists yet or the previous one has been
        // unsubscribed.
        if (subscription == null || subscription.isUnsubscribed()) {
            ImageLoader loader = ImageLoader.getInstance();
            // cached for one hour
            subscription = loader.request("api/content/nav", NaviItem[].class, null, 3600000, true, new NaviCallback(this));
        }
    }
}
