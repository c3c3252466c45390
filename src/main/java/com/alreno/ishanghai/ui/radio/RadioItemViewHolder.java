/*
 * Binds one radio entry to its row; the constructor casts the item view, so it must be a
 * RadioCustomLayout.
 */
package com.alreno.ishanghai.ui.radio;

import android.graphics.Bitmap;
import android.view.View;

import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.ui.radio.layout.RadioCustomLayout;

/**
 * Radio视图数据
 */
public class RadioItemViewHolder extends ItemViewHolder<RadioData> {

    private RadioCustomLayout layout;

    public RadioItemViewHolder(View view) {
        super(view);

        layout = (RadioCustomLayout) view;
    }

    @Override
    public void bindImage(int i, Bitmap bitmap) {
        // Index 0 sets the album image and 1 sets the user thumbnail; any other index is ignored.
        if(i == 0){
            layout.setAlbumImage(bitmap);
        } else if(i == 1){
            layout.setUserThumbImage(bitmap);
        }
    }

    @Override
    public void bindData(int i, RadioData radioData) {
        layout.setStaticData(radioData);
    }
}
