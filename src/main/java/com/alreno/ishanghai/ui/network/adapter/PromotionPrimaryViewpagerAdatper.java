/*
 * Supplies the pages of a promotion ViewPager, one ImageView per PromotionPrimary in the array
 * given to setPrimaries. Each page with an id requests its image from the server at screen width
 * and 5:9 height and receives it through ImageLoadCallback; a page without an id shows the default
 * asset at once. Taps go through PromotionClickListener to the OnPromotionClickListener set here.
 */
package com.alreno.ishanghai.ui.network.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.promotion.PromotionPrimary;

public class PromotionPrimaryViewpagerAdatper extends PagerAdapter {

    private static final int imageWidth = DeviceInfo.getInstance().getScreenWidth();
    /**
     * Computed once when the class loads; a 1080-pixel-wide screen gives 1080 * 5 / 9 = 600, with
     * integer division dropping any remainder.
     */
    private static final int imageHeight = DeviceInfo.getInstance().getScreenWidth() * 5 / 9;

    private final Context context;

    private PromotionPrimary[] primaries = new PromotionPrimary[0];

    OnPromotionClickListener listener;

    public PromotionPrimaryViewpagerAdatper(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return primaries != null ? primaries.length : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so a new
        // array replaces the old images.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Create placeholder imageview in view pager.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A position past the array or a null entry yields an ImageView that is never added to the
        // container, so that page shows nothing.
        if (position < primaries.length) {
            PromotionPrimary primary = primaries[position];
            if (primary != null) {
                if (primary.getId() != null) {
                    String imgSfx = String.format("api/promotions/%s/image", primary.getId());
                    ImageLoader.getInstance()
                            .load(imgSfx, imageWidth, imageHeight, new ImageLoadCallback(this, imageView));
                } else {
                    imageView.setImageDrawable(BitmapManager.getInstance()
                            .getAssetDrawable("img_ish_viewpager_default_bg.jpg"));
                }

                imageView.setOnClickListener(
                        new PromotionClickListener(this, position, primary));
                container.addView(imageView);
            }
        }

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setListener(OnPromotionClickListener listener) {
        this.listener = listener;
    }

    public void setPrimaries(PromotionPrimary[] primaries) {
        // The pager uses the new array only after notifyDataSetChanged is called; a null array
        // makes getCount return 0.
        this.primaries = primaries;
    }



}
