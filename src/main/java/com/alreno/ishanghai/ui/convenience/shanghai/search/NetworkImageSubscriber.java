/*
 * Holds an image source as either an int resource id or a Drawable, through plain setter and
 * getter pairs that start at 0 and null.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.search;

import android.graphics.drawable.Drawable;

public class NetworkImageSubscriber {
  private int resourceId;
  private Drawable drawable;

  public int getResourceId() {
    return resourceId;
  }

  public Drawable getDrawable() {
    return drawable;
  }

  public void setResourceId(int resourceId) {
    this.resourceId = resourceId;
  }

  public void setDrawable(Drawable drawable) {
    this.drawable = drawable;
  }
}
