/*
 * Receives the built site quad tree and clears the presenter's loading flag. It caches the tree in
 * the shared soft reference, then loads the visible points and starts the route task.
 */
package com.alreno.map.site;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.maps.spatial.quadtree.SiteQuadTree;

import org.common.log.Logger;

import java.lang.ref.SoftReference;

class QuadTreeCallback extends LoggingSingleSubscriber {
    final MapPointPresenter owner;

    QuadTreeCallback(MapPointPresenter owner) {
        this.owner = owner;
    }

    public void onQuadTreeLoaded(SiteQuadTree tree) {
        Logger.debug("QuadTreeCreated");
        owner.loading = false;
        MapPointPresenter.cachedTree = new SoftReference<>(tree);
        owner.loadPointsAsync(tree);
        owner.startRouteTask(owner.getPointTree());
    }

    @Override
    public void onSuccess(Object value) {
        // The result arrives as Object; anything other than a SiteQuadTree fails this cast.
        onQuadTreeLoaded((SiteQuadTree) value);
    }

}
