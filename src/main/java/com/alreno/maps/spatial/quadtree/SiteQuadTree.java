/*
 * Region quadtree that indexes RouteSummary items by their location and answers rectangle queries.
 * A query returns either the items themselves or, for cells narrower than a given width, merged
 * summaries. Public insert drops items outside the root bounds and routes the rest down to a leaf.
 * A leaf holding more than four items splits into four children and pushes its items into them. A
 * node is a leaf while children is null; after a split, items is null.
 */
package com.alreno.maps.spatial.quadtree;

import com.alreno.maps.spatial.geometry.Point2;
import com.alreno.maps.spatial.geometry.Rect2;
import com.alreno.model.RouteSummary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SiteQuadTree {
    
    /**
     * A null bounds makes insert and both collect methods do nothing.
     */
    private final Rect2 bounds;
    private final int depth;
    private List<RouteSummary> items;
    /**
     * Null while this node is a leaf; otherwise holds four quadrants in the index order set by
     * subdivide.
     */
    private List<SiteQuadTree> children = null;
    /**
     * A hundredth of this node's own width, so for any positive width the size test in insert
     * passes and only the depth limit stops splitting; a zero-width node never splits.
     */
    private double minSize;
    
    // Construtors
    private SiteQuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Rect2(minX, maxX, minY, maxY), depth);
    }
    
    public SiteQuadTree(Rect2 bounds) {
        this(bounds, 0);
    }
    
    private SiteQuadTree(Rect2 bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
        if (bounds != null) {
            this.minSize = (bounds.maxX - bounds.minX) / 100;
        }
    }
    
    /**
     * Merges every item of this subtree whose location lies in search into a fresh zero summary;
     * unlike collect, it does not prune children by bounds.
     */
    private RouteSummary summarize(Rect2 search){
        RouteSummary routeSummary= new RouteSummary(0,0,0);
        if(items != null){
            for(RouteSummary r : items){
                if(search.containsPoint(r.getLocation())){
                    routeSummary.merge(r);
                }
            }
        }else if(children != null){
            for (SiteQuadTree tree : children) {
                RouteSummary temp = tree.summarize(search);
                routeSummary.merge(temp);
            }
        }
        return routeSummary;
    }
    
    private void subdivide() {
        // Child order matters to insert: 0 is low x and low y, 1 is high x and low y, 2 is low x
        // and high y, 3 is high x and high y, split at the center.
        children = new ArrayList<>(4);
        
        //Sub 0 e 1
        children.add(new SiteQuadTree(bounds.minX, bounds.centerX, bounds.minY, bounds.centerY, depth + 1));
        children.add(new SiteQuadTree(bounds.centerX, bounds.maxX, bounds.minY, bounds.centerY, depth + 1));
        //Sub 2 e 3
        children.add(new SiteQuadTree(bounds.minX, bounds.centerX, bounds.centerY, bounds.maxY, depth + 1));
        children.add(new SiteQuadTree(bounds.centerX, bounds.maxX, bounds.centerY, bounds.maxY, depth + 1));
        
        
        List<RouteSummary> temp = items;
        // Clearing items before reinserting makes summarize and collect treat this node as inner;
        // each item now goes to a child, which may split again if all land in one quadrant.
        items = null;
        for (RouteSummary r : temp) {
            insert(r.getLocation().x, r.getLocation().y, r);
        }
    }
    
    
    private void insert(double x, double y, RouteSummary item) {
        if (children != null) {
            //Encontra o "quadrado" correto
            if (y < bounds.centerY) {
                if (x < bounds.centerX) {
                    children.get(0).insert(x, y, item);
                } else {
                    children.get(1).insert(x, y, item);
                }
            } else {
                if (x < bounds.centerX) {
                    children.get(2).insert(x, y, item);
                } else {
                    children.get(3).insert(x, y, item);
                }
            }
        } else {
            if (items == null) {
                items = new ArrayList<>();
            }
            
            items.add(item);
            
            // A leaf at depth 10 never splits and keeps accepting items.
            if (items.size() > 4) {
                if ((bounds.maxX - bounds.minX) > minSize && depth < 10) {
                    subdivide();
                }
            }
        }
    }
    
    
    /**
     * Like the plain collect, but a node narrower than minSize yields one merged summary of its
     * matching items instead of the items themselves. Summaries for which isDefaultMode returns
     * true are not added.
     */
    private void collect(Rect2 search, double minSize, Collection<RouteSummary> results){
        if(bounds != null && bounds.intersects(search)){
            boolean tooSmall = (bounds.maxX - bounds.minX) < minSize;
            
            if(children != null){
                if(!tooSmall){
                    for(SiteQuadTree child : children){
                        child.collect(search, minSize, results);
                    }
                }else{
                    // An inner node that is too small collapses its whole subtree, filtered by
                    // search, into one summary.
                    RouteSummary summary = summarize(search);
                    if(!summary.isDefaultMode()){
                        results.add(summary);
                    }
                }
            }else if(items != null){
                // When the leaf lies fully inside search, no per-item test is needed.
                if(search.containsRect(bounds)){
                    if(tooSmall){
                        RouteSummary summary = new RouteSummary(0,0,0);
                        for(RouteSummary item : items){
                            summary.merge(item);
                        }
                        if(!summary.isDefaultMode()){
                            results.add(summary);
                        }
                    }else{
                        results.addAll(items);
                    }
                } else if(tooSmall){
                    RouteSummary summary = new RouteSummary(0,0,0);
                    for(RouteSummary item : items){
                        if(search.containsPoint(item.getLocation())){
                            summary.merge(item);
                        }
                    }
                    if(!summary.isDefaultMode()){
                        results.add(summary);
                    }
                }else{
                    //Partly inside the search box and not smaller than minSize. Use regular search
                    for(RouteSummary item : items){
                        if(search.containsPoint(item.getLocation())){
                            results.add(item);
                        }
                    }
                }
            }
        }
    }
    
    private void collect(Rect2 search, Collection<RouteSummary> results){
        
        //Não tem intersecção
        if(bounds == null || !bounds.intersects(search)){
            return;
        }
        
        if(children != null){
            //Procura nas crianças
            for(SiteQuadTree child : children){
                child.collect(search, results);
            }
        }else if(items != null){
            if(search.containsRect(bounds)){
                //Procurado region completamente contida dentro do box, adiciona tudo.
                results.addAll(items);
            }else {
                //Uma parte está dentro do box. Usa o teste regular.
                for(RouteSummary item : items){
                    if(search.containsPoint(item.getLocation())){
                        results.add(item);
                    }
                }
            }
        }
    }
     /**
      * Returns a new list on each call, with no aggregation.
      */
     public Collection<RouteSummary> query(Rect2 search) {
        ArrayList<RouteSummary> results = new ArrayList<>();
        collect(search, results);
        return results;
    }
    
    public Collection<RouteSummary> query(Rect2 search, double minSize) {
        ArrayList<RouteSummary> results = new ArrayList<>();
        collect(search, minSize, results);
        return results;
    }
    
    /**
     * Items outside the root bounds, or any item when bounds is null, are dropped silently;
     * contains is inclusive, so points on the border are kept.
     */
    public void insert(RouteSummary item) {
        if (bounds == null) {
            return;
        }
        
        Point2 location = item.getLocation();
        
        if (!bounds.contains(location.x, location.y)) {
            return;
        }
        
        insert(location.x, location.y, item);
    }
    
    /**
     * True only for a leaf with no items; a node that has split reports false.
     */
    public boolean isEmpty() {
        return children == null && (items == null || items.isEmpty());
    }
}
