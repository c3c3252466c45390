/*
 * Shows one PromotionSecondary block: bindData writes the item's name into the text view, while
 * bindImage applies a bitmap only when called with position 0.
 */
package com.alreno.ishanghai.ui.network.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.R;

class ShBriefRecyclerHolder extends ItemViewHolder<PromotionSecondary> {

    @BindView(R.id.tiny_info_image)
    ImageView mInfoImg;

    @BindView(R.id.tiny_info_text)
    TextView mInfoTxt;

    public ShBriefRecyclerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position, PromotionSecondary data) {
        mInfoTxt.setText(data.getName());
    }

    @Override
    public void bindImage(int position, Bitmap bitmap) {
        // Calls for any other position leave the current image unchanged.
        if (position == 0) {
            mInfoImg.setImageBitmap(bitmap);
        }
    }
}
