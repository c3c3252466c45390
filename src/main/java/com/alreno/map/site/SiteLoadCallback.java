/*
 * When a site load succeeds, the shared cache is reset to an empty tree over the default bounds.
 * It then notifies the view and starts loading again; the result value is not read.
 */
package com.alreno.map.site;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.maps.spatial.quadtree.SiteQuadTree;

import java.lang.ref.SoftReference;

class SiteLoadCallback extends LoggingSingleSubscriber {
    final MapPointPresenter owner;

    SiteLoadCallback(MapPointPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object value) {
        MapPointPresenter.cachedTree = new SoftReference<>(new SiteQuadTree(owner.defaultBounds));
        ((SiteMapListener) owner.getView()).onSitesLoaded();
        owner.startLoading();
    }

}
