/*
 * Supplies, through Provider.get, the compressed bytes of the bitmaps that a FeedbackPresenter
 * extracts from one IssueReport. The presenter does both the extraction and the compression.
 */
package com.alreno.ishanghai.presenter;

import android.graphics.Bitmap;

import com.alreno.icommon.rx.Provider;
import com.alreno.ishanghai.ui.convenience.shanghai.search.IssueReport;

import java.util.ArrayList;

class BitmapListConverter implements Provider<ArrayList<byte[]>> {
  final FeedbackPresenter owner;
  final IssueReport source;

  BitmapListConverter(FeedbackPresenter owner, IssueReport source) {

    this.owner = owner;
    this.source = source;
  }

  @Override
  public ArrayList<byte[]> get() {
    return convertBitmaps();
  }

  public ArrayList<byte[]> convertBitmaps() {
    ArrayList<Bitmap> bitmaps = owner.toBitmapList(source);
    ArrayList<byte[]> result = new ArrayList<>();
    for (int i = 0; i < bitmaps.size(); i++) {
      // Null bitmaps are skipped, and a bitmap that throws while compressing is logged and
      // dropped. The result can therefore be shorter than the bitmap list, and it is empty rather
      // than null when nothing converts.
      if (bitmaps.get(i) == null) continue;
      try {
        result.add(owner.compressBitmap(bitmaps.get(i)));
      } catch (Exception e) {
        org.pmw.tinylog.Logger.error(e);
      }
    }
    return result;
  }
}
