/*
 * Recycler view holder for one secondary promotion tile. Its ImageView and TextView are injected
 * through the view binding. The text shows the promotion name, and the image shows a bitmap that
 * is delivered separately from the data.
 */
package com.alreno.ishanghai.ui.network;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.R;

class MoreInfosFragment$ShDetailRecyclerHolder extends ItemViewHolder<PromotionSecondary> {
    @BindView(R.id.tiny_info_image)
    ImageView mInfoImg;
    @BindView(R.id.tiny_info_text)
    TextView mInfoTxt;

    public MoreInfosFragment$ShDetailRecyclerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position, PromotionSecondary data) {
        mInfoTxt.setText(data.getName());

    }

    @Override
    public void bindImage(int position, Bitmap bitmap) {
        // Only the bitmap delivered for position 0 is set; for every other position the image view
        // keeps its current content.
        if (position == 0) {
            mInfoImg.setImageBitmap(bitmap);
        }
    }
}
