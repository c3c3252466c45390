/*
 * Tap callback whose methods default to no-ops, so subclasses override only what they need.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

public abstract class DetailActionListener {
  public void onDetailAction() {}

  public void onDetailActionAt(int position) {}
}
