/*
 * Collects the four photos of an issue report into a list for the FeedbackPresenter.
 */
package com.alreno.ishanghai.presenter;

import android.graphics.Bitmap;

import com.alreno.ishanghai.ui.convenience.shanghai.search.IssueReport;

import java.util.ArrayList;

class ImageList extends ArrayList<Bitmap> {
    final FeedbackPresenter owner;
    final IssueReport source;

    ImageList(FeedbackPresenter owner, IssueReport source) {
        this.owner = owner;
        this.source = source;
        // Photos are added in order 1 to 4, so index 0 is photo 1. A missing photo stays as a null
        // entry, keeping the size at four.
        add(source.getPhoto1());
        add(source.getPhoto2());
        add(source.getPhoto3());
        add(source.getPhoto4());
    }

}
