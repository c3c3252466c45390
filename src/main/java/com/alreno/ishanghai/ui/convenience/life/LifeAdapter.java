/*
 * Binds LifeDetail articles to rows of list_item_life. createHolder gathers a row's views into a
 * LifeViewHolder once, and fillView then writes the category, first tag, title, summary and
 * provider icon. It colours the category block and tag from the presenter's categoryCounts map and
 * starts an asynchronous load of the first article image through ImageLoader. Each bind also gives
 * the row a ListItemSizeListener so its height follows its width, and an ImageLoadCallback keyed
 * by url so a late image is not drawn into a recycled row.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.life.LifeDetail;
import com.alreno.icommon.view.DynamicRelativeLayout;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.view.LifeCategoryBGLayout;

/**
 * Article list adapter. The category background colour is taken from presenter.categoryCounts.
 */
class LifeAdapter extends ItemListAdapter<LifeDetail, LifeViewHolder> {
    final LifePresenter presenter;

    public LifeAdapter(LifePresenter lifePresenter, Context context) {
        super(context, R.layout.list_item_life);
        presenter = lifePresenter;
    }

    @Override
    protected LifeViewHolder createHolder(View view) {
        return createViewHolder(view);
    }

    protected LifeViewHolder createViewHolder(View view) {
        LifeViewHolder viewHolder = new LifeViewHolder();
        viewHolder.categoryBackground = (LifeCategoryBGLayout) view.findViewById(R.id
                .layout_life_category);
        viewHolder.categoryView = (TextView) view.findViewById(R.id.txtview_life_category);
        viewHolder.tagView = (TextView) view.findViewById(R.id.textview_life_tag);
        viewHolder.titleView = (TextView) view.findViewById(R.id.textview_life_title);
        viewHolder.descView = (TextView) view.findViewById(R.id.textview_life_desc);
        viewHolder.mainImage = (ImageView) view.findViewById(R.id.imageview_life_main);
        viewHolder.businessIcon = (ImageView) view.findViewById(R.id.imageview_life_business_icon);
        return viewHolder;
    }

    @Override
    protected void fillView(int pos, View view, LifeViewHolder viewHolder,
                            LifeDetail item, String url) {
        // The cast requires the root of list_item_life to be a DynamicRelativeLayout; any other
        // root throws ClassCastException here.
        DynamicRelativeLayout layout = (DynamicRelativeLayout) view;
        layout.setSizeListener(new ListItemSizeListener(this, layout));

        viewHolder.categoryView.setText(item.getCategory());
        // Categories with no entry in categoryCounts keep whatever background the row already had.
        Integer colorValue = presenter.categoryCounts.get(item.getCategory());
        // With no tags the tag view keeps its previous text.
        if (item.getTags() != null && item.getTags().length > 0) {
            viewHolder.tagView.setText(item.getTags()[0]);
        }
        if (colorValue != null) {
            // Masking drops the alpha byte and the "#RRGGBB" form makes parseColor return an
            // opaque colour: 0x803366CC becomes "#3366CC", which parses to 0xFF3366CC.
            String color = String.format("#%06X", 0xFFFFFF & colorValue);
            viewHolder.categoryBackground.setRectColor(Color.parseColor(color));
            viewHolder.tagView.setBackgroundColor(Color.parseColor(color));
        }
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.descView.setText(item.getSummary());
        if (item.getProvider() != null) {
            viewHolder.businessIcon.setImageBitmap(item.getProvider().getBitmap());
        }
        if (item.getImages() != null && item.getImages().length > 0) {
            final ImageView imgView = viewHolder.mainImage;
            (imgView).setImageDrawable(BitmapManager.getInstance().getDrawable("bg_list_item_life" +
                    ".jpg"));
            String sUrl = item.getImages()[0].getFileName();
            // For article id 42 and file name a.jpg the path is api/life/articles/42/images/a.jpg.
            sUrl = "api/life/articles/" + item.getId() + "/images/" + sUrl;
            // The requested 512x256 size has the same 2:1 ratio that ListItemSizeListener gives
            // the row.
            ImageLoader.getInstance().load(
                    sUrl, 512, 256, new ImageLoadCallback(this, view, url, imgView));
        } else {
            // Rows without images clear the image so a recycled row does not keep another
            // article's picture.
            viewHolder.mainImage.setImageDrawable(null);
        }
    }
}
